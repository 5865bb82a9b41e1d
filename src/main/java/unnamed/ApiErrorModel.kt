package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The error body that the backend sends with a non-2xx status. The trace id is blank when the body
 * carries none; the clients then keep the one from the trID header.
 */
@Serializable
@SerialName("ch.zalvatix.access.networking.models.ApiErrorModel")
data class ApiErrorModel(
    val code: String? = null,
    val message: String? = null,
    @SerialName("trID")
    val traceId: String = "",
)
