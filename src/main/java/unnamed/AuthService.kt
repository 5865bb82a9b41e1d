package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The authentication SDK client as the view models see it; [ClientApi] (NevisAuthenticator)
 * extends it.
 */
interface AuthService {
    /** Starts the SDK client; throws when the SDK cannot start (e.g. on a rooted device). */
    suspend fun initialize()

    /** True once the SDK client has started. */
    fun isEnabled(): StateFlow<Boolean>

    /** True once the SDK's profile (its accounts) is loaded. */
    fun isAuthenticated(): StateFlow<Boolean>
}
