/*
 * Immutable UI state that holds only the current authentication step.
 */
package unnamed

data class AuthenticationUiState(
    val step: AuthState,
)
