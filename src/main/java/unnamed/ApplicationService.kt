package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * App-wide switches of the debug menu: an info popup forced from the backend (sent as the
 * Force-Message-Id of the remote config request) and the record of popups already shown.
 */
class ApplicationService(private val remoteConfig: RemoteConfigRepository) {
    enum class PopupOverride(val messageId: String) { DISMISSIBLE("dismissible"), BLOCKING("blocking") }

    val popupOverride = MutableStateFlow<PopupOverride?>(null)

    val forceMessageId: String?
        get() = popupOverride.value?.messageId

    fun overridePopup(popup: PopupOverride?) {
        popupOverride.value = popup
    }

    suspend fun clearShownPopups() = remoteConfig.clearCache()
}
