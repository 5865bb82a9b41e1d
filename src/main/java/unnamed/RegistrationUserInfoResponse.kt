package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The personal data that the backend holds for a registration so far; every field may be absent.
 */
@Serializable
@SerialName("ch.zalvatix.access.models.networking.registration.RegistrationUserInfoResponse")
data class RegistrationUserInfoResponse(
    val firstName: String? = null,
    val familyName: String? = null,
    val correspondenceLanguage: CorrespondenceLanguage? = null,
    val email: String? = null,
    val gender: String? = null,
    val birthDate: String? = null,
    val nationality: String? = null,
    val mobilePhone: String? = null,
    val address: RegistrationUserAddress? = null,
)
