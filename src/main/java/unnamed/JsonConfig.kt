package unnamed

import kotlinx.serialization.json.Json

/**
 * The one Json setup of the backend clients: unknown keys are skipped, and null fields are left
 * out when encoding.
 */
object JsonConfig {
    @JvmField
    val json: Json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }
}
