package unnamed

@i72
public object UtcOffsetSerializer : KSerializer<UtcOffset> {
    /**
     * Described as a string primitive, so an offset is written as text.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlinx.datetime.UtcOffset", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: UtcOffset) {
        // Writes the toString text, which deserialize reads back with decodeString.
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): UtcOffset {
        val s = decoder.decodeString()
        // Formats with a dedicated java.time formatter are parsed with that formatter
        val format: y3 = a89.a.value
        return when {
            format === a89.a.value -> e89.a(s, e89.a.value)
            format === a89.b.value -> e89.a(s, e89.b.value)
            format === a89.c.value -> e89.a(s, e89.c.value)
            else -> format.a(s) as UtcOffset
        }
    }
}
