package unnamed

import kotlinx.serialization.json.Json

/** A scanned dispatch token payload in JSON (nma_data with token and redeem_url); anything else gives null. */
class SecondaryLinkParser {
    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        fun parse(text: String): NevisDispatchToken? =
            runCatching { json.decodeFromString(NevisDispatchToken.serializer(), text.trim()) }.getOrNull()
    }
}
