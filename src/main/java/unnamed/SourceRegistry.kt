package unnamed

/** The default source, made on first use by IndexedLazyProvider(0): the fallback value. */
object SourceRegistry {
    @JvmField
    val defaultSource = lazy(IndexedLazyProvider(0))
}

/** The value the default source falls back to. */
object FallbackValue

/** The one instance that SharedHolder.shared hands out (IndexedLazyProvider(1)). */
class SuperNetworks private constructor() {
    companion object {
        @JvmField
        val shared = SuperNetworks()
    }
}
