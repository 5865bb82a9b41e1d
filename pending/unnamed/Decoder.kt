package unnamed

import java.nio.charset.Charset

/**
 * Reads a value of the type described by document from scope, using charset.
 */
interface Decoder {
    suspend fun decode(
        charset: Charset,
        document: ValueTypeInfo,
        scope: ByteInputChannel
    ): Any?
}
