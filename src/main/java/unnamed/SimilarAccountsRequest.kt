package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The technical ids of the accounts to link with the dimilar account.
 */
@Serializable
@SerialName("ch.zalvatix.access.models.networking.SimilarAccountsRequest")
data class SimilarAccountsRequest(val accountIds: List<String>)
