package unnamed

import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext

/** The process-wide container: Koin's GlobalContext, which koinViewModel and KoinComponent read. */
object GlobalContainer {
    /** The monitor that Koin's own start and stop hold. */
    @JvmField
    val lock: Any = GlobalContext

    /**
     * The started container, or null; setting one starts it as Koin's global one. Koin's stop keeps
     * its last application, so a stopped one reads as none.
     */
    @JvmStatic
    var container: KoinApplication?
        get() = GlobalContext.getKoinApplicationOrNull()?.takeIf { GlobalContext.getOrNull() != null }
        set(value) {
            if (value == null) GlobalContext.stopKoin() else GlobalContext.startKoin(value)
        }
}
