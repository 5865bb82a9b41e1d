package unnamed

import ch.zalvatix.access.AGovApplication

class EnableDismissiblePopupAction(
    private val kind: Int,
    private val application: AGovApplication,
    private val service: Lazy<ApplicationService>,
) : () -> Unit {
    override fun invoke() = service.value.overridePopup(ApplicationService.PopupOverride.DISMISSIBLE)
}
