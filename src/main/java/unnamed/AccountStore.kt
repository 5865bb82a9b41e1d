package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** The accounts on the device as the flows read them (AccountsController holds them). */
interface AccountStore {
    val accounts: StateFlow<List<Account>>

    /** True once the accounts are loaded. */
    val accountsFlow: StateFlow<Boolean>

    /** The store's own scope, which outlives the view models that use it. */
    val scope: CoroutineScope

    /** Forgets the errors left by the flows, so that the accounts are shown afresh. */
    suspend fun clear()

    /** Marks the account's PIN as blocked ([enabled]), removing its PIN method, or clears the mark. */
    suspend fun setPinEnabled(account: Account, enabled: Boolean)

    /** Removes the account's credentials: all of them on the device ([completeRemoval]) or each method at the server. */
    suspend fun unlinkAccount(account: Account, completeRemoval: Boolean)
}
