package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The FAQ of one language, as embedded in RemoteConfigRepository.
 */
@Serializable
@SerialName("ch.zalvatix.access.models.FaqContent")
data class FaqContent(
    val faqTitle: String,
    val faqEntries: List<Entry>,
) {
    @Serializable
    @SerialName("ch.zalvatix.access.models.FaqContent.Entry")
    data class Entry(
        val title: String,
        val text: String,
        val linkTitle: String? = null,
        val linkUrl: String? = null,
    )
}
