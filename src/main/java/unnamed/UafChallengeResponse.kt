package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The hand-over to the authentication server: a dispatch token that the SDK decodes as an
 * out-of-band payload and redeems at its redeem_url to run the UAF registration.
 */
@Serializable
@SerialName("ch.zalvatix.access.models.networking.registration.UafChallengeResponse")
data class UafChallengeResponse(val dispatchToken: NevisDispatchToken)
