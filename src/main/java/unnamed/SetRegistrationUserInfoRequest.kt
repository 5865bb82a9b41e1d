/*
 * Serializable registration body with a user's personal details; payload, signature and
 * mobilePhone are optional and default to null, while the rest are required strings plus a
 * Language.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ch.zalvatix.access.models.networking.registration.SetRegistrationUserInfoRequest")
data class SetRegistrationUserInfoRequest(
    val firstName: String,
    val familyName: String,
    val correspondenceLanguage: Language,
    val email: String,
    val gender: String,
    val birthDate: String,
    val nationality: String,
    val payload: String? = null,
    val signature: String? = null,
    val mobilePhone: String? = null,
)
