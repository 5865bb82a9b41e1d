package unnamed

/** A composable lambda created once and shared. */
object ComposableContentHolder {
    /**
     * This is created once when the object initializes, so every caller shares one instance.
     */
    @JvmField
    val COMPOSABLE_CONTENT: j81 = j81(1786529481, false, ta1())
}
