/*
 * Serializable error payload; both fields default to null, and description maps to
 * error_description.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ch.zalvatix.access.networking.models.ServerErrorModel")
data class ServerErrorModel(
    val error: String? = null,
    @SerialName("error_description")
    val description: String? = null,
)
