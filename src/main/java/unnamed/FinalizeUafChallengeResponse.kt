package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sent once the UAF registration is done: the technical id of the account that now exists.
 */
@Serializable
@SerialName("ch.zalvatix.access.models.networking.registration.FinalizeUafChallengeResponse")
data class FinalizeUafChallengeResponse(val technicalId: String)
