package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The account a FIDO credential is registered for (the WebAuthn user entity of a RegistrationResponse). */
@Serializable
@SerialName("ch.ubique.heidi.fido.User")
data class User(
    val id: String,
    val name: String,
    val displayName: String,
)
