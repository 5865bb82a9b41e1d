package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * verified is true once the code matched the one mailed for this registration.
 */
@Serializable
@SerialName("ch.zalvatix.access.models.networking.registration.EmailCodeVerificationResponse")
data class EmailCodeVerificationResponse(val verified: Boolean)
