package unnamed

import ch.zalvatix.access.AGovApplication
import org.koin.android.ext.android.getKoinScope

/** Resolves the session store, which keeps the consent state, from the Koin scope on each call. */
class ConsentViewModelSupplier(@JvmField val application: AGovApplication) : () -> SessionStore {
    override fun invoke(): SessionStore = application.getKoinScope().get(SessionStore::class, null, null)
}
