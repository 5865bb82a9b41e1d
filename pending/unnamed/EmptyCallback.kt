/*
 * Declares a subclass of dr.a that adds no members of its own.
 */
package unnamed

class EmptyCallback : dr.a
