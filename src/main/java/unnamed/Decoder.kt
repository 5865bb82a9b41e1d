/*
 * Decodes a byte channel into a value of the given type using a charset, as a suspending call.
 */
package unnamed

import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset

interface Decoder {
    suspend fun decode(
        charset: Charset,
        document: TypeInfo,
        scope: ByteReadChannel
    ): Any?
}
