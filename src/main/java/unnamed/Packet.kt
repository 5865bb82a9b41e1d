package unnamed

/** What an ECSigner's attest hands back (lowered by ZvCodec): nothing, a DER certificate chain, or one blob. */
sealed class Packet {
    object Empty : Packet()

    class Chunks(val chunks: List<ByteArray>) : Packet()

    class Bytes(val bytes: ByteArray) : Packet()
}
