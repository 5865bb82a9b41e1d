package unnamed

import ch.zalvatix.access.AGovApplication
import kotlinx.coroutines.launch

class ClearShownPopupsAction(
    private val application: AGovApplication,
    private val service: Lazy<ApplicationService>,
) : () -> Unit {
    override fun invoke() {
        application.scope.launch { service.value.clearShownPopups() }
    }
}
