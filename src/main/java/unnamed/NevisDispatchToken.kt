/*
 * Serializable payload that wraps a token and redeem URL in Data, together with version and
 * content-type fields under nma_-prefixed keys.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ch.zalvatix.access.models.nevis.NevisDispatchToken")
data class NevisDispatchToken(
    @SerialName("nma_data") val data: Data,
    @SerialName("nma_data_version") val version: String,
    @SerialName("nma_data_content_type") val contentType: String,
) {
    /**
     * Fills version "1" and content type application/json, so callers supply only Data.
     */
    constructor(data: Data) : this(data, "1", "application/json")

    @Serializable
    @SerialName("ch.zalvatix.access.models.nevis.NevisDispatchToken.Data")
    data class Data(
        val token: String,
        @SerialName("redeem_url") val redeemUrl: String,
    ) {
        companion object
    }

    companion object
}
