/*
 * Empty mx8 implementation that adds no state or behaviour of its own.
 */
package unnamed

class NoopHandler : mx8
