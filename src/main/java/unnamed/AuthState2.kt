/*
 * AuthState2 has four data-class states. Each state holds the callbacks that move the flow on:
 * choosing an account or method, or submitting a PIN or biometric strings. Each state also has a
 * cancel callback.
 */
package unnamed

import java.util.LinkedHashMap

interface AuthState2 {
    data class SelectingAccount(
        val accounts: Map<Account, AccountInfo>,
        val select: SelectCallback,
        val cancel: CancelCallback
    ) : AuthState2

    data class SelectingAuth(
        val account: Account,
        val validAuthMethods: LinkedHashMap<*, *>,
        val selectMethodFn: (AuthMethod) -> Unit,
        val cancel: () -> Unit
    ) : AuthState2

    data class PinRequired(
        val submit: (String) -> Unit,
        val cancel: () -> Unit
    ) : AuthState2

    data class BiometricsRequired(
        val submit: (String, String) -> Unit,
        val cancel: () -> Unit
    ) : AuthState2
}
