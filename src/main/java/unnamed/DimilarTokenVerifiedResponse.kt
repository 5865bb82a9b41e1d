package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The registration that the verified dimilar token belongs to.
 */
@Serializable
@SerialName("ch.zalvatix.access.models.networking.registration.DimilarTokenVerifiedResponse")
data class DimilarTokenVerifiedResponse(val registrationId: String, val verified: Boolean)
