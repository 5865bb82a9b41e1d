package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ch.zalvatix.access.models.CorrespondenceLanguage")
enum class CorrespondenceLanguage {
    @SerialName("de") DE,
    @SerialName("fr") FR,
    @SerialName("it") IT,
    @SerialName("en") EN,
    ;

    companion object {
        /**
         * The device's language when it is one of these, else English.
         */
        @JvmStatic
        fun current(): CorrespondenceLanguage =
            entries.firstOrNull { it.name.equals(java.util.Locale.getDefault().language, ignoreCase = true) } ?: EN
    }
}

/** The registration calls name the correspondence language by these names too. */
typealias Language = CorrespondenceLanguage

typealias RegistrationPurpose = CorrespondenceLanguage
