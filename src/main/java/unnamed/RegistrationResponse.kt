/*
 * A serializable pair of a response string and a User, under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ch.ubique.heidi.fido.RegistrationResponse")
data class RegistrationResponse(
    val response: String,
    val user: User,
)
