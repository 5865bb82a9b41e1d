package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The technical id under which the web portal opens the account.
 */
@Serializable
@SerialName("ch.zalvatix.access.models.networking.AppToWebResponse")
data class AppToWebResponse(val technicalId: String)
