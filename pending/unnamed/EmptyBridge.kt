/*
 * Declares a subclass of j83.a with no body, carrying the i72 annotation.
 */
package unnamed

@i72
class EmptyBridge : j83.a
