/*
 * Turns a Rust call status into exceptions: 0 passes, 1 lifts a typed error from the buffer, and 2
 * reports a panic with its message if one is present. Any other code throws an unknown-status
 * error.
 */
package unnamed

inline fun <E : Exception> checkRustCallStatus(
    errorHandler: RustErrorHandler<E>,
    status: RustCallStatus
) {
    when (status.code.toInt()) {
        0 -> Unit
        1 -> throw errorHandler.lift(status.errorBuf)
        2 -> if (status.errorBuf.len > 0) {
            throw RustCallException(RustBufferUtils.toMessage(status.errorBuf))
        } else {
            throw RustCallException("Rust panic")
        }
        else -> throw RustCallException("Unknown rust call status: ${status.code}")
    }
}
