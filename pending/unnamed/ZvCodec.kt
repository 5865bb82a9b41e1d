/*
 * A binary codec for Packet. Each form is written as an Int tag (1 empty, 2 chunk list, 3 byte
 * array) followed by its lengths and bytes, and decode reads the same layout back. encodedSize has
 * to match what encode writes so that callers can size the buffer.
 */
package unnamed

import java.nio.ByteBuffer

object ZvCodec : TypeMapper<Packet> {
    /**
     * Example: chunks of 3 and 5 bytes give (4+3)+(4+5)+4+4 = 24 bytes, covering the tag, the
     * count and a length before each chunk.
     */
    override fun encodedSize(value: Packet): Long {
        when (value) {
            is Packet.Empty -> return 4L
            is Packet.Chunks -> return value.chunks.sumOf { (it.size + 4L).toULong() }.toLong() + 4L + 4L
            is Packet.Bytes -> return value.bytes.size + 8L
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun encode(value: Packet, buffer: ByteBuffer) {
        when (value) {
            is Packet.Empty -> buffer.putInt(1)
            is Packet.Chunks -> {
                buffer.putInt(2)
                buffer.putInt(value.chunks.size)
                for (chunk in value.chunks) {
                    buffer.putInt(chunk.size)
                    buffer.put(chunk)
                }
            }
            is Packet.Bytes -> {
                buffer.putInt(3)
                buffer.putInt(value.bytes.size)
                buffer.put(value.bytes)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun decode(buffer: ByteBuffer): Packet? {
        val enumValue: Int = buffer.getInt()
        return if (enumValue == 1) {
            Packet.Empty
        } else if (enumValue == 2) {
            val listSize = buffer.getInt()
            val chunks = ArrayList<ByteArray>(listSize)
            repeat(listSize) {
                val byteArray = ByteArray(buffer.getInt()).also { byteArray ->
                    buffer.get(byteArray)
                }
                chunks += byteArray
            }
            Packet.Chunks(chunks)
        } else if (enumValue == 3) {
            val byteArray = ByteArray(buffer.getInt()).also { bytes ->
                buffer.get(bytes)
            }
            Packet.Bytes(byteArray)
        } else {
            // Any other tag is logged and yields null; the four tag bytes have already been
            // consumed by then.
            Logger.error("invalid enum value, something is very wrong!!")
            null
        }
    }
}
