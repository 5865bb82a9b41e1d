package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The backend's answer to a started in-app registration: the id that the following registration
 * calls put in their path. The backend mails a code to the given address.
 */
@Serializable
@SerialName("ch.zalvatix.access.models.networking.registration.StartInAppRegistrationResponse")
data class StartInAppRegistrationResponse(val registrationId: String)
