/*
 * Converts kotlinx-datetime UtcOffset values to and from strings. Writing uses toString, and
 * reading parses the text in the ISO offset format.
 */
package unnamed

import kotlinx.datetime.UtcOffset
import kotlinx.datetime.format.DateTimeFormat
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@i72
public object UtcOffsetSerializer : KSerializer<UtcOffset> {
    /**
     * Declared as a primitive string, so encoders write a bare value such as "+05:30" and not an
     * object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlinx.datetime.UtcOffset", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: UtcOffset) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): UtcOffset {
        val s = decoder.decodeString()
        // Formats with a dedicated java.time formatter are parsed with that formatter
        val format: DateTimeFormat<UtcOffset> = UtcOffset.Formats.ISO
        return when {
            format === UtcOffset.Formats.ISO -> UtcOffset.parse(s, UtcOffset.Formats.ISO)
            format === UtcOffset.Formats.ISO_BASIC -> UtcOffset.parse(s, UtcOffset.Formats.ISO_BASIC)
            format === UtcOffset.Formats.FOUR_DIGITS -> UtcOffset.parse(s, UtcOffset.Formats.FOUR_DIGITS)
            else -> format.parse(s)
        }
    }
}
