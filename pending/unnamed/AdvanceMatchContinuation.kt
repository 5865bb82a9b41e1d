/*
 * Holds the suspended state of the scanner's match-advancing routine. On resumption F stores the
 * result, sets the label's sign bit and re-enters scanner.a with itself.
 */
package unnamed

@uz1(
    c = "io.ktor.utils.io.ByteChannelScanner",
    f = "ByteChannelScanner.kt",
    l = [99, 105, 110],
    m = "advanceToNextPotentialMatch",
    v = 1,
)
class AdvanceMatchContinuation(
    val scanner: lk0,
    continuation: gm1,
) : gm1(continuation) {

    var result: Any? = null

    var label: Int = 0

    override fun F(result: Any?): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return scanner.a(this)
    }
}
