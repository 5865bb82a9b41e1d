package unnamed

/**
 * What the QR scanner read from a frame.
 */
sealed class ScanResult {
    class Text(@JvmField val value: String) : ScanResult()
}
