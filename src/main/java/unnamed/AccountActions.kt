package unnamed

import io.ktor.http.Url
import kotlinx.serialization.Serializable
import org.koin.core.module.Module
import org.koin.dsl.module

/** What a person wants to do with an account in the web portal. */
enum class AccountAction { MANAGE_ACCOUNT, MANAGE_SECURITY, VIEW_PERSONAL_DETAILS, EDIT_PERSONAL_DETAILS }

/** Where the portal opens: in the app's auth tab or in the browser. */
enum class OpenMode { IN_APP, EXTERNAL }

data class ActionTarget(val action: AccountAction?, val mode: OpenMode)

/** The web session the backend handed out for the portal, and where to open it. */
@Serializable
data class AccessToken(val technicalId: String, val mode: OpenMode)

/** The scopes that a portal session asks for. */
fun interface ScopeProvider {
    fun all(): List<String>
}

object Base64Util {
    /** The callback for the portal's return: host and account name, Base64 (URL-safe) encoded. */
    @JvmStatic
    fun encode(host: String, name: String): String =
        java.util.Base64.getUrlEncoder().withoutPadding().encodeToString("https://$host/$name".toByteArray())

    /** The SDK's flags for UAF message fields: URL-safe alphabet, no padding, no line wrap. */
    const val ALPHABET: Int = android.util.Base64.URL_SAFE or android.util.Base64.NO_PADDING or android.util.Base64.NO_WRAP

    const val defaultFlags: Int = ALPHABET

    @JvmStatic
    fun encode(bytes: ByteArray, flags: Int): String = android.util.Base64.encodeToString(bytes, flags)
}

/** The environment this app build talks to. */
class EnvironmentConfig(val environment: Environment) {
    companion object {
        @JvmField
        val module: Module = module {
            single { EnvironmentConfig(get<AppConfig>().environment) }
        }
    }
}

/** An account as the SDK registers it, with the server it dispatches from, if any. */
data class AccountInfo(val name: String, val dispatch: Dispatch? = null) {
    data class Dispatch(val host: String)
}

typealias ErrorType = ErrorDomain

fun Throwable.toAuthException(domain: ErrorDomain): AuthException = ErrorMapper.map(this, domain)

fun parseUrl(url: String): Url = Url(url)

fun <T> List<T>.toReadOnlyList(): List<T> = java.util.Collections.unmodifiableList(toList())
