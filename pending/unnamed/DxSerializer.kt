/*
 * Writes a GraphEntry to a ByteBuffer and reads it back as a sequence of length-prefixed UTF-8
 * strings. The order is id, envelope primary, envelope secondary, then a presence byte followed by
 * the optional string when it is present. estimateSize bounds the buffer size needed, encode
 * writes the fields in that order, and decode must read them in exactly the same order.
 */
package unnamed

import java.nio.ByteBuffer

object DxSerializer : TypeMapper {
    override fun estimateSize(data: Any?): Long {
        // Any other type fails here with a ClassCastException.
        val graph = data as GraphEntry
        var total = 0L
        // Three bytes per UTF-16 char is the most UTF-8 can need, and 4 bytes cover the length
        // prefix; for example, "abc" is budgeted 13 bytes.
        total += graph.id.length * 3L + 4L

        val envelope = graph.envelope
        total += envelope.primary.length * 3L + 4L
        total += envelope.secondary.length * 3L + 4L
        val optional = envelope.optional
        // One flag byte when absent; when present, 5 bytes cover the flag plus the length prefix.
        total += if (optional == null) 1L else optional.length * 3L + 5L

        return total
    }

    override fun encode(data: Any?, buffer: ByteBuffer) {
        val graph = data as GraphEntry
        buffer.putInt(utf8Size(graph.id).toInt())
        writeUtf8(buffer, graph.id)

        val envelope = graph.envelope
        buffer.putInt(utf8Size(envelope.primary).toInt())
        writeUtf8(buffer, envelope.primary)
        buffer.putInt(utf8Size(envelope.secondary).toInt())
        writeUtf8(buffer, envelope.secondary)

        val nullableString = envelope.optional
        // A zero flag with nothing after it marks the optional string as absent.
        if (nullableString == null) {
            buffer.put(0.toByte())
            return
        }

        buffer.put(1.toByte())
        buffer.putInt(utf8Size(nullableString).toInt())
        writeUtf8(buffer, nullableString)
    }

    override fun decode(buffer: ByteBuffer): GraphEntry {
        val idBytes = ByteArray(buffer.getInt())
        buffer.get(idBytes)
        val id = utf8String(idBytes)
        val primaryBytes = ByteArray(buffer.getInt())
        buffer.get(primaryBytes)
        val primary = utf8String(primaryBytes)
        val secondaryBytes = ByteArray(buffer.getInt())
        buffer.get(secondaryBytes)
        val secondary = utf8String(secondaryBytes)
        val hasField = buffer.get()
        // Any non-zero flag is read as present.
        val optional = if (hasField == 0.toByte()) {
            null
        } else {
            val optionalBytes = ByteArray(buffer.getInt())
            buffer.get(optionalBytes)
            utf8String(optionalBytes)
        }

        return GraphEntry().apply {
            this.id = id
            this.envelope = Envelope().apply {
                this.primary = primary
                this.secondary = secondary
                this.optional = optional
            }
        }
    }
}
