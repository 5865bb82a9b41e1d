package unnamed

/** The outcome of an authentication: the authorization the server gave. */
class AuthenticationResult(val authorization: AuthorizationProvider) : AuthResult
