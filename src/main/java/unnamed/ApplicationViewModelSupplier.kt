/*
 * Supplier that looks up ApplicationService in the application's Koin scope on every invoke, with
 * no qualifier or parameters.
 */
package unnamed

import ch.zalvatix.access.AGovApplication
import org.koin.android.ext.android.getKoinScope

class ApplicationViewModelSupplier(@JvmField val application: AGovApplication) : () -> ApplicationService {
    override fun invoke(): ApplicationService =
        application.getKoinScope().get(ApplicationService::class, null, null)
}
