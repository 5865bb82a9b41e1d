package unnamed

/**
 * Acts on a link the activity received: a dispatch-token link starts its operation, an app-to-app
 * link its authentication, and the return from the web portal (agov-me) opens the account's
 * settings, going back to them if they are already open.
 */
class DeeplinkHandler(
    private val onDispatchToken: (String) -> Unit,
    private val onApp2App: (String) -> Unit,
) {
    fun handle(navigator: AppNavigator, response: AuthResponse) {
        when (response) {
            is AuthResponse.DispatchToken -> onDispatchToken(response.url)
            is AuthResponse.AuthApp2App -> onApp2App(response.authId)
            is AuthResponse.AGovMeReturn -> SafeSaveTask(this, navigator, Route(response.technicalId)).invoke()
        }
    }
}
