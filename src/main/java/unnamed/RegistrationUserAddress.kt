/*
 * A serializable postal address for registration. Every field is optional and defaults to null
 * when it is absent from the input.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ch.zalvatix.access.models.networking.registration.RegistrationUserAddress")
data class RegistrationUserAddress (
    val street: String? = null,
    val streetNr: String? = null,
    val zip: String? = null,
    val city: String? = null,
    val country: String? = null,
)
