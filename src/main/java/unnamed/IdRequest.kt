/*
 * Serializable request body carrying one id under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ch.zalvatix.access.models.networking.IdRequest")
data class IdRequest(
    val id: String
)
