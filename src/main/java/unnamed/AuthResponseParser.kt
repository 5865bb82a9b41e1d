package unnamed

import android.net.Uri

/**
 * Reads the app's links (scheme agov, as the manifest declares them):
 * agov://auth?... (a dispatch token link, handed on whole), agov://app2app?authId=ID and
 * agov://agov-me?technicalId=ID (the return from the web portal). Anything else gives null.
 */
object AuthResponseParser {
    const val SCHEME = "agov"

    @JvmStatic
    fun parse(link: String): AuthResponse? {
        val uri = Uri.parse(link)
        if (uri.scheme != SCHEME) return null
        return when (uri.host) {
            "auth" -> AuthResponse.DispatchToken(link)
            "app2app" -> uri.getQueryParameter("authId")?.takeIf { it.isNotBlank() }?.let { AuthResponse.AuthApp2App(it) }
            "agov-me" -> uri.getQueryParameter("technicalId")?.takeIf { it.isNotBlank() }?.let { AuthResponse.AGovMeReturn(it) }
            else -> null
        }
    }
}
