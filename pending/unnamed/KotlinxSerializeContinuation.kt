/*
 * Keeps the suspended state of a serialize call on kh4. channel, charset, typeInfo and value hold
 * locals across the suspension, result receives the resumed value, and F re-enters converter.b
 * with this continuation.
 */
package unnamed

import java.nio.charset.Charset

@uz1(
    c = "io.ktor.serialization.kotlinx.KotlinxSerializationConverter",
    f = "KotlinxSerializationConverter.kt",
    l = [48],
    m = "serialize",
    v = 1,
)
class KotlinxSerializeContinuation(
    val converter: kh4,
    continuation: gm1,
) : gm1(continuation) {

    var channel: bl1? = null

    var charset: Charset? = null

    var typeInfo: u09? = null

    var value: Any? = null

    var result: Any? = null

    var label: Int = 0

    override fun F(
        result: Any?,
    ): Any? {
        this.result = result
        // ORing in Int.MIN_VALUE sets the sign bit and keeps the lower bits, so label 1 becomes
        // 0x80000001.
        this.label = label or Int.MIN_VALUE
        return converter.b(
            null,
            null,
            null,
            null,
            this,
        )
    }
}
