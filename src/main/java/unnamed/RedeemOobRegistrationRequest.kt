package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ch.zalvatix.access.models.networking.registration.RedeemOobRegistrationRequest")
data class RedeemOobRegistrationRequest(val code: String)
