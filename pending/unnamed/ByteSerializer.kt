/*
 * Writes and reads a value as one byte, narrowing any Number on the way out.
 */
package unnamed

object ByteSerializer : ValueSerializer<Any> {
    override val descriptor: SerialTypeDescriptor =
        PrimitiveTypeDescriptor("kotlin.Byte", PrimitiveKindType.ByteKind.INSTANCE)

    override fun deserialize(decoder: ValueDecoder): Any = decoder.decodeByte()

    /**
     * Only the low 8 bits are kept, so 300 encodes as 44.
     */
    override fun serialize(encoder: ValueEncoder, value: Any) = encoder.encodeByte((value as Number).toByte())
}
