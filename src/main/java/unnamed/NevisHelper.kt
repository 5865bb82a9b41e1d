package unnamed

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.concurrent.CancellationException

/**
 * Starts the SDK operation that a link (a deep link's dispatch token, a scanned code) stands for:
 * the SDK decodes and runs the out-of-band payload, and the authentication it hands over goes to
 * the [AuthenticationManager].
 */
object NevisHelper : KoinComponent {

    /** Null once the operation ran; the error it failed with otherwise. */
    suspend fun startOperationFromUrl(authService: AuthService, url: String): AuthException? = try {
        val request = AuthRequestParser.parse(authService, url)
        get<AuthenticationManager>().processAuthResult(request)
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorMapper.map(e, ErrorDomain.Other)
    }
}
