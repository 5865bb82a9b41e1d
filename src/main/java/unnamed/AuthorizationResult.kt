package unnamed

/** The outcome of an authentication: the authorization the server gave. */
class AuthorizationResult(val authorization: AuthorizationProvider) : AuthResult
