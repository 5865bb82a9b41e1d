package unnamed

import com.sun.jna.Pointer
import com.sun.jna.Structure

/**
 * UniFFI's byte buffer as it crosses the native boundary of the "fido" and "libphonenumber_kmp"
 * libraries: capacity and length as 64-bit values, then the data pointer. Buffers handed out by a
 * library are freed with that library's rustbuffer_free.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue
}

/** Bytes owned by the Kotlin side, lent to rustbuffer_from_bytes for copying. */
@Structure.FieldOrder("len", "data")
open class ForeignBytes : Structure() {
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    class ByValue : ForeignBytes(), Structure.ByValue
}

object RustBufferUtils {
    /** The message of a failed call: the error buffer's bytes as UTF-8. */
    fun toMessage(errorBuf: RustBuffer.ByValue): String {
        val buffer = errorBuf.asByteBuffer() ?: return ""
        val bytes = ByteArray(buffer.remaining())
        buffer.get(bytes)
        return bytes.toString(Charsets.UTF_8)
    }
}
