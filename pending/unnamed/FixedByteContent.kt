package unnamed

internal class FixedByteContent(
    private val contentType: ContentType,
    private val length: Int,
    private val data: ByteArray
) : HttpContentBase() {

    override fun getContentType(): ContentType {
        return contentType
    }

    /**
     * The reported length is length, not data.size; writeTo passes that same length.
     */
    override fun contentLength(): Long {
        return length.toLong()
    }

    override fun writeTo(channel: ByteSink) {
        channel.write(data, length)
    }
}
