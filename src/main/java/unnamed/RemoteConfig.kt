package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The configuration that the backend hands out for this app version: an info popup to show, if
 * any, and the home footer.
 */
@Serializable
@SerialName("ch.zalvatix.access.models.networking.RemoteConfig")
data class RemoteConfig(
    val message: InfoMessage? = null,
    val footer: Footer? = null,
) {
    /**
     * An info popup; a blocking one replaces the home screen, a dismissible one is shown once.
     */
    @Serializable
    @SerialName("ch.zalvatix.access.models.networking.RemoteConfig.InfoMessage")
    data class InfoMessage(
        val id: String? = null,
        val title: String? = null,
        val text: String? = null,
        val blocking: Boolean = false,
    )

    @Serializable
    @SerialName("ch.zalvatix.access.models.networking.RemoteConfig.Footer")
    data class Footer(
        val text: String? = null,
        val backgroundColor: String? = null,
        val isHidden: Boolean = false,
    )
}
