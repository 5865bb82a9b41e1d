package unnamed

interface ValueProvider {
    /**
     * Implementations return a Long colour from value and fraction during composition.
     */
    fun resolveColor(value: Long, fraction: Float, composer: fd1, offset: Int): Long
}
