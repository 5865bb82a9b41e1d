/*
 * Handles a pending auth response at most once, then clears it and calls onInternet.
 */
package unnamed

import androidx.compose.runtime.MutableState

suspend fun PendingDeeplinkCoroutine(
    enabled: Boolean,
    authState: Boolean,
    routeName: DeeplinkHandler,
    navigator: AppNavigator,
    onInternet: Function0<Unit>,
    authResponseState: MutableState<AuthResponse?>
) {
    authResponseState.value?.let { pendingResponse ->
        if (!enabled)
            // Returning early leaves the response pending, so a later run with both flags true can
            // still handle it.
            return@let
        if (!authState)
            return@let

        routeName.handle(navigator, pendingResponse)

        authResponseState.value =
            null // Reset the request so it cannot be handled again
        onInternet()
    }
}
