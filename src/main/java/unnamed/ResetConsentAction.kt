package unnamed

import ch.zalvatix.access.AGovApplication
import kotlinx.coroutines.launch

class ResetConsentAction(
    private val application: AGovApplication,
    private val store: Lazy<SessionStore>,
) : () -> Unit {
    override fun invoke() {
        application.scope.launch { ResetConsentScreenJob(store)() }
    }
}
