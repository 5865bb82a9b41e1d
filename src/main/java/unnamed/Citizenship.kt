package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A nationality as the registration sends it: its code and its name.
 */
@Serializable
@SerialName("ch.zalvatix.access.models.Citizenship")
data class Citizenship(val code: String, val name: String)
