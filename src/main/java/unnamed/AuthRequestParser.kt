package unnamed

import android.net.Uri
import java.util.Base64

/** Reads the authentication a link or a payload stands for, through the SDK. */
object AuthRequestParser {

    /** What a link or payload turned out to be: a registration, or an authentication request. */
    sealed interface Parsed {
        /** The registration that the out-of-band operation handed over. */
        class Registration(val result: OutOfBandResult) : Parsed

        class Authentication(val request: AuthRequest.Operation) : Parsed
    }

    /**
     * Decodes [text] (an agov://auth link whose dispatchTokenResponse carries the payload, or the
     * payload's JSON itself) and runs it. A payload with data gives an
     * [AuthRequest.Operation.Encrypted] request.
     */
    suspend fun resolve(authService: AuthService, text: String): Parsed {
        val decoded = authService.decodeOutOfBandPayload(payloadJson(text))
        val result = authService.executeOutOfBandOperation(decoded)
        val operation = result as? OperationRequest ?: return Parsed.Registration(result)
        val data = decoded.data
        return Parsed.Authentication(
            if (data == null) {
                AuthRequest.Operation.Direct(operation)
            } else {
                AuthRequest.Operation.Encrypted(operation, EncryptedPayload(null, data))
            }
        )
    }

    /** The authentication [intent] stands for; any other operation is invalid here. */
    suspend fun parse(authService: AuthService, intent: String): AuthRequest.Operation =
        (resolve(authService, intent) as? Parsed.Authentication)?.request
            ?: throw AuthException.QrException.QrInvalidException(intent)

    /** The payload's JSON: given as it is, or a link's dispatchTokenResponse (JSON or base64url). */
    fun payloadJson(text: String): String {
        val trimmed = text.trim()
        if (trimmed.startsWith("{")) return trimmed
        val value = Uri.parse(trimmed).getQueryParameter("dispatchTokenResponse")
            ?: throw AuthException.QrException.QrInvalidException(text)
        if (value.startsWith("{")) return value
        return try {
            String(Base64.getUrlDecoder().decode(value.trimEnd('=')), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            throw AuthException.QrException.QrInvalidException(text)
        }
    }
}
