package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The data to send along with the in-app registration request.
 *
 * @property email the e-mail address.
 * @property correspondenceLanguage the language of the correspondence.
 */
@Serializable
@SerialName("ch.zalvatix.access.models.networking.registration.StartInAppRegistrationRequest")
data class StartInAppRegistrationRequest(
    val email: String,
    val correspondenceLanguage: CorrespondenceLanguage,
)
