/*
 * Closed set of authentication responses, each variant carrying one string.
 */
package unnamed

sealed interface AuthResponse {
    data class DispatchToken(val url: String) : AuthResponse
    data class AuthApp2App(val authId: String) : AuthResponse
    data class AGovMeReturn(val technicalId: String) : AuthResponse
}
