package unnamed

/**
 * What an app-to-app request calls back into: [onAuthentication] starts the authentication of the
 * request's token, [hasAccount] says whether the named account is on this device.
 */
class App2AppCallbacks(
    val onAuthentication: (String) -> Unit,
    val hasAccount: suspend (String?) -> Boolean,
)
