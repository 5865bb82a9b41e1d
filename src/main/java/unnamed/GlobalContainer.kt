package unnamed

import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext

/** The process-wide container: Koin's GlobalContext, which koinViewModel and KoinComponent read. */
object GlobalContainer {
    /** The monitor that Koin's own start and stop hold. */
    @JvmField
    val lock: Any = GlobalContext

    /** The started container, or null; setting one starts it as Koin's global one. */
    @JvmStatic
    var container: KoinApplication?
        // Koin's stopKoin drops the Koin but keeps the application it came from, so a stopped
        // container reads as none.
        get() = GlobalContext.getOrNull()?.let { GlobalContext.getKoinApplicationOrNull() }
        set(value) {
            if (value == null) GlobalContext.stopKoin() else GlobalContext.startKoin(value)
        }
}
