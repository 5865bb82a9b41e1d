package unnamed

import com.sun.jna.Structure

/**
 * The out-parameter of every native call: code 0 on success, 1 for an error whose lowered value is
 * in errorBuf, 2 for an unexpected failure whose message (if any) is in errorBuf.
 */
@Structure.FieldOrder("code", "errorBuf")
open class RustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    @JvmField var errorBuf: RustBuffer.ByValue = RustBuffer.ByValue()

    class ByReference : RustCallStatus(), Structure.ByReference
}

/** Lifts the error value of a call that returned code 1. */
interface RustErrorHandler<E> {
    fun lift(errorBuf: RustBuffer.ByValue): E
}

/** A native call that failed unexpectedly (code 2) or with an unknown status code. */
class RustCallException(message: String) : Exception(message)
