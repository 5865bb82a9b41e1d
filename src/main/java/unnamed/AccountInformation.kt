package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An account as the backend describes it; only the technical id is always there.
 */
@Serializable
@SerialName("ch.zalvatix.access.models.networking.AccountInformation")
data class AccountInformation(
    val technicalId: String,
    val email: String? = null,
    val givenName: String? = null,
    val familyName: String? = null,
    val dateOfBirth: String? = null,
    val gender: String? = null,
    val nationality: String? = null,
    val correspondenceLanguage: String? = null,
    val svnr: String? = null,
    val mobilePhone: String? = null,
    val street: String? = null,
    val streetNr: String? = null,
    val zip: String? = null,
    val city: String? = null,
    val country: String? = null,
    val hasMilitaryId: Boolean = false,
    val militarySectorId: String? = null,
    val isInRecovery: Boolean = false,
    val accountLevel: Long? = null,
)
