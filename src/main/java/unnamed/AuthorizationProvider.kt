package unnamed

import app.auth.NoOpAuthenticator

/**
 * The authorization an operation sends to the server, and that an authentication gives back: the
 * SDK's RegistrationPolicy. Default is the SDK's own default, which adds nothing to the requests.
 */
interface AuthorizationProvider {
    val policy: RegistrationPolicy

    object Default {
        @JvmStatic
        fun create(): AuthorizationProvider = of(NoOpAuthenticator.getInstance())
    }

    companion object {
        @JvmStatic
        fun of(policy: RegistrationPolicy): AuthorizationProvider = object : AuthorizationProvider {
            override val policy = policy
        }
    }
}
