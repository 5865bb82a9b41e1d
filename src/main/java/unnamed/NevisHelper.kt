package unnamed

import org.koin.core.component.KoinComponent
import java.util.concurrent.CancellationException

/**
 * Starts the SDK operation that a link (a deep link's dispatch token, a scanned code) stands for:
 * the SDK decodes and runs the out-of-band payload; the authentication it hands over goes to the
 * [coordinator]'s [AuthenticationManager] (the one its screen shows), a registration to its
 * registration flow.
 */
object NevisHelper : KoinComponent {

    /** Null once the operation ran; the error it failed with otherwise. */
    suspend fun startOperationFromUrl(authService: AuthService, url: String, coordinator: CoordinatorViewModel): AuthException? = try {
        when (val parsed = AuthRequestParser.resolve(authService, url)) {
            is AuthRequestParser.Parsed.Authentication -> coordinator.startAuthentication(parsed.request)
            is AuthRequestParser.Parsed.Registration -> coordinator.register()
        }
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorMapper.map(e, ErrorDomain.Other)
    }
}
