package unnamed

import ch.zalvatix.access.AGovApplication

class EnableBlockingPopupAction(
    private val application: AGovApplication,
    private val service: Lazy<ApplicationService>,
) : () -> Unit {
    override fun invoke() = service.value.overridePopup(ApplicationService.PopupOverride.BLOCKING)
}
