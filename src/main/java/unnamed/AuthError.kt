package unnamed

/**
 * The error an app flow ends with (the home screen's QR error, an irrecoverable authentication
 * state): one of the app's AuthException kinds.
 */
typealias AuthError = AuthException
