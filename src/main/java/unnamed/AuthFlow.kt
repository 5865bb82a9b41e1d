package unnamed

import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.serialization.Serializable

/** The flow an authentication belongs to; its class name is reported as the use case. */
sealed interface FlowType {
    /** The account is being recovered (the request's data says use case RECOVERY). */
    data object Recovery : FlowType

    /** A transaction is confirmed (an encrypted payload of type TRXCONF). */
    data object Confirmation : FlowType

    data object Other : FlowType
}

/** What a loading authentication shows the user meanwhile. */
sealed interface PromptInfo {
    /** A text to read, e.g. where to go on. */
    data class Message(val text: String) : PromptInfo
}

/** The outcome of an authentication: what the server gave (see [AuthorizationResult]). */
interface AuthResult {
    /** The step failed: a description and an optional cause. */
    interface Failure : AuthResult {
        fun description(): String

        fun cause(): java.util.Optional<*>
    }
}

/**
 * What an authentication request tells about itself: its id, its use case, the account it is meant
 * for, the session it runs in and the relying party that asked for it.
 */
@Serializable
data class AuthData(
    val id: String? = null,
    val useCase: String? = null,
    val account: Ref? = null,
    val session: Session? = null,
    val entityId: String? = null,
    val rpName: String? = null,
    val message: String? = null,
    val rpIconUrl: String? = null,
) {
    @Serializable
    data class Ref(val id: String)

    @Serializable
    data class Session(val token: String)
}

/** The data of a request that only the backend can read: its type (e.g. TRXCONF) and content. */
class EncryptedPayload(val type: String?, val data: String)

/** A request to authenticate, as the app received it (QR code, deep link, app to app). */
sealed interface AuthRequest {
    sealed class Operation : AuthRequest {
        abstract val operation: OperationRequest

        /** The data the request carries in the clear; null when there is none or it is encrypted. */
        open fun authData(): AuthData? = null

        class Direct(override val operation: OperationRequest, private val data: AuthData? = null) : Operation() {
            override fun authData(): AuthData? = data
        }

        class Encrypted(override val operation: OperationRequest, val payload: EncryptedPayload) : Operation()
    }
}

/** Reads the encrypted parts of a request. */
interface CryptoHelper {
    /** The request's data; null when the payload holds nothing to read. */
    suspend fun decrypt(payload: EncryptedPayload): Result<AuthData>?

    /** The session token in the clear; null when it cannot be read. */
    suspend fun decryptToken(token: String): String?
}

/** The accounts an out-of-band authentication may run for (usernames); one is chosen or it is cancelled. */
class AccountSelection(
    val usernames: List<String>,
    private val onSelect: (String) -> Unit,
    private val onCancel: () -> Unit,
) {
    fun select(username: String) = onSelect(username)
    fun cancel() = onCancel()
}

/** What a method is chosen for: the account of the operation. */
class SelectionContext(val username: String?)

/** Takes the method chosen for an operation, or a cancel. */
interface MethodCallback {
    fun select(method: AuthMethod)
    fun cancel()
}

/**
 * Answers the prompts of an authentication that the SDK runs (see [AuthService.authenticate]): each
 * prompt is answered through its callbacks, once.
 */
interface AuthPrompter {
    fun promptPinChange(onChange: (String, String) -> Unit, onCancel: () -> Unit)
    fun promptAccountSelection(selection: AccountSelection)
    fun promptBiometrics(onCancel: () -> Unit, onResult: (String) -> Unit)
    fun promptAuthenticatorSelection(methods: ArrayList<AuthMethod>, context: SelectionContext, callback: MethodCallback)
    fun promptConfirmation(onConfirm: () -> Unit, onDecline: () -> Unit)
    fun promptPasscode(onCancel: () -> Unit, onResult: (String) -> Unit)
    fun promptPin(onPin: (String) -> Unit, onCancel: () -> Unit, policy: PinPolicy)
}

typealias AuthenticationCallback = AuthPrompter

/** An account as the SDK's device information names it. */
data class AccountRef(val id: String)

/**
 * A difference between what the device and the server know, as the device information check
 * found it; [mismatch] is the SDK's, handed back to the sync.
 */
sealed class DeviceInfoItem(val mismatch: Any) {
    /** The server does not know this device's information. */
    class Unregistered(mismatch: Any) : DeviceInfoItem(mismatch)

    /** The server's information about the account is outdated. */
    class Outdated(val account: AccountRef, mismatch: Any) : DeviceInfoItem(mismatch)

    /** The device keeps credentials of the account that the server no longer has. */
    class Orphaned(val account: AccountRef, mismatch: Any) : DeviceInfoItem(mismatch)
}

/** An error of the device information check. */
sealed interface LinkInfo {
    /** The device information is missing. */
    data object Missing : LinkInfo

    class Other(val error: Any) : LinkInfo
}

class DeviceInformationCheckResult(val errors: List<LinkInfo>, val items: List<DeviceInfoItem>)

/** An error of the device information sync. */
class DeviceSyncError(val error: Any)

typealias ErrorOrigin = ErrorDomain

fun mapAuthError(e: Throwable, origin: ErrorOrigin): AuthException = ErrorMapper.map(e, origin)

/** Reports a failure of a flow ([tag]) with the error it was shown as and the extra tags. */
fun reportException(exception: Throwable, error: AuthException, tag: String, tags: Map<String, String>) {
    Sentry.captureException(exception) { scope ->
        scope.level = SentryLevel.ERROR
        scope.setTag("flow", tag)
        scope.setTag("error_code", error.code)
        tags.forEach { (key, value) -> scope.setTag(key, value) }
    }
}
