package unnamed

import java.nio.Buffer
import java.nio.ByteBuffer

class ByteBufferSource(buffer: ByteBuffer) : ByteSource {
    val buffer: ByteBuffer = buffer.slice()

    val limit = this.buffer.capacity()

    override fun timeout(): TimeoutPolicy = TimeoutPolicy.NONE

    override fun read(byteCount: Long, sink: DataBuffer): Long {
        val buffer = buffer
        // Returns -1 once every byte of the slice has been read.
        if (buffer.position() == limit) return -1L

        (buffer as Buffer).limit(minOf((buffer.position() + byteCount).toInt(), limit))
        return sink.write(buffer).toLong()
    }

    override fun close() {}
}
