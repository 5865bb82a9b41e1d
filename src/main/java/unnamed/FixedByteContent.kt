/*
 * Request body that sends the first length bytes of data under the given media type.
 */
package unnamed

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

internal class FixedByteContent(
    private val contentType: MediaType?,
    private val length: Int,
    private val data: ByteArray
) : RequestBody() {

    override fun contentType(): MediaType? {
        return contentType
    }

    override fun contentLength(): Long {
        return length.toLong()
    }

    override fun writeTo(channel: BufferedSink) {
        // Writes the same number of bytes that contentLength reports; length must not exceed
        // data.size.
        channel.write(data, 0, length)
    }
}
