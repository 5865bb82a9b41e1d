/*
 * Message-only throwable that extends Throwable directly, so Exception handlers skip it.
 */
package unnamed

class ControllerException(message : String) : Throwable(message)
