package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ch.zalvatix.access.models.networking.registration.DimilarTokenRequest")
data class DimilarTokenRequest(val id: String, val tokenType: String)
