package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Hands the app's access token and a signed statement to the web portal.
 */
@Serializable
@SerialName("ch.zalvatix.access.models.networking.AppToWebRequest")
data class AppToWebRequest(val accessToken: AccessTokenResponse, val jws: String)
