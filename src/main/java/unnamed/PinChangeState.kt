package unnamed

/** Where a PIN check of [PinChangeController] stands; [progress] drives the indicator. */
sealed class PinChangeState(open val progress: Double) {
    data object Idle : PinChangeState(0.0)

    data class Progress(override val progress: Double) : PinChangeState(progress)

    /** The PIN prompt [event] waits for a PIN. */
    data class Ready(val event: AuthEvent) : PinChangeState(0.5)

    /** [pin] was checked; [reason] is the error it ended with, null when it was accepted. */
    data class PinResult(val event: AuthEvent, val pin: String, val reason: AuthErrorReason?) : PinChangeState(0.75)

    data object Done : PinChangeState(1.0)

    data class Failed(val error: AuthException) : PinChangeState(-1.0)
}

/** The PIN authenticator's state as a PIN prompt shows it (tries left, lock-out). */
typealias OtpInfo = PinPolicy

/** Takes the answer of a PIN change prompt: the old and the new PIN, or a cancel. */
typealias SessionToken = PinChangeCallback

/**
 * Hears the PIN prompts of an account's PIN change ([AuthService.registerListener]): the account,
 * the PIN's state, the callback that answers the prompt, and the event.
 */
fun interface PinEventListener {
    fun onEvent(info: Account?, userInfo: OtpInfo, token: SessionToken, event: AuthEvent)
}

typealias SelectCallback = (Account) -> Unit

typealias CancelCallback = () -> Unit

/** The methods offered for an operation: one is passed to [callback], or [cancel] is called. */
class MethodSelection(
    val methods: List<AuthMethod>,
    val callback: (AuthMethod) -> Unit,
    val cancel: () -> Unit,
)

/**
 * An [AuthPrompter] in the terms of a flow that answers its steps itself (see
 * PinChangeController.PinAuthHandler). Prompts without a counterpart here are declined.
 */
interface AuthFlowHandler : AuthPrompter {
    fun biometric(cb: (String, String) -> Unit, cancel: () -> Unit)
    fun pin(selection: MethodSelection)
    fun password(cancel: () -> Unit, cb: (String) -> Unit)
    fun selectAccount(list: ArrayList<Account>, onSelect: SelectCallback, onCancel: CancelCallback)
    fun fingerprint(cb: () -> Unit, cancel: () -> Unit)
    fun devicePasscode(cancel: () -> Unit, cb: (String) -> Unit)
    fun pinEntry(cb: (String) -> Unit, cancel: () -> Unit, event: AuthEvent)

    override fun promptAuthenticatorSelection(
        methods: ArrayList<AuthMethod>,
        context: SelectionContext,
        callback: MethodCallback,
    ) = pin(MethodSelection(methods, callback::select, callback::cancel))

    override fun promptPin(onPin: (String) -> Unit, onCancel: () -> Unit, policy: PinPolicy) =
        pinEntry(onPin, onCancel, AuthEvent.PinPrompt(null, policy))

    override fun promptBiometrics(onCancel: () -> Unit, onResult: (String) -> Unit) =
        biometric({ value, _ -> onResult(value) }, onCancel)

    override fun promptPasscode(onCancel: () -> Unit, onResult: (String) -> Unit) = devicePasscode(onCancel, onResult)

    override fun promptAccountSelection(selection: AccountSelection) =
        selectAccount(ArrayList(), { selection.select(it.id) }, selection::cancel)

    override fun promptPinChange(onChange: (String, String) -> Unit, onCancel: () -> Unit) = onCancel()

    override fun promptConfirmation(onConfirm: () -> Unit, onDecline: () -> Unit) = onDecline()
}
