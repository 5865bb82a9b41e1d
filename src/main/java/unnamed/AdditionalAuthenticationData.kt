package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What the backend tells about a redeemed out-of-band authentication: the relying party, for the
 * screen that asks the user to confirm.
 */
@Serializable
@SerialName("ch.zalvatix.access.models.networking.AdditionalAuthenticationData")
data class AdditionalAuthenticationData(
    val entityId: String? = null,
    val rpName: String? = null,
    val message: String? = null,
)
