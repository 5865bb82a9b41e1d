package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The local status of an account: whether its PIN is blocked.
 */
@Serializable
@SerialName("ch.zalvatix.access.models.AccountStatus")
data class AccountStatus(val isPinBlocked: Boolean = false)

/** The PIN status that the accounts controller stores is the account status. */
typealias PinStatus = AccountStatus
