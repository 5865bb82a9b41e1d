package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What the device keeps about one account between starts: the backend's last account details and
 * the local status. Stored as a JSON list by DevicePreferencesDataStore.
 */
@Serializable
@SerialName("ch.zalvatix.access.models.LocalAccountInfo")
data class LocalAccountInfo(
    val id: String,
    val details: AccountDetails? = null,
    val status: AccountStatus = AccountStatus(),
)

/** The account details kept locally are the backend's account information as last fetched. */
typealias AccountDetails = AccountInformation
