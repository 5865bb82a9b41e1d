/*
 * Exposes a ByteBuffer's remaining bytes as an okio Source, reading from a slice so the caller's
 * position stays untouched.
 */
package unnamed

import okio.Source
import okio.Timeout

import java.nio.Buffer
import java.nio.ByteBuffer

class ByteBufferSource(buffer: ByteBuffer) : Source {
    val buffer: ByteBuffer = buffer.slice()

    val limit = this.buffer.capacity()

    override fun timeout(): Timeout = Timeout.NONE

    override fun read(sink: okio.Buffer, byteCount: Long): Long {
        val buffer = buffer
        // Returns -1 once the slice is drained.
        if (buffer.position() == limit) return -1L

        (buffer as Buffer).limit(minOf((buffer.position() + byteCount).toInt(), limit))
        return sink.write(buffer).toLong()
    }

    override fun close() {}
}
