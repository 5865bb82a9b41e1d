package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ch.zalvatix.access.models.networking.registration.EmailCodeRequest")
data class EmailCodeRequest(val code: String)
