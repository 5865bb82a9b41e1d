package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Patch data for the user or his/her account.
 *
 * @property name new account name, or null.
 * @property mobilePhone new mobile phone, or null.
 */
@Serializable
@SerialName("ch.zalvatix.access.models.networking.AccountPatchRequest")
data class AccountPatchRequest(val name: String?, val mobilePhone: String?)
