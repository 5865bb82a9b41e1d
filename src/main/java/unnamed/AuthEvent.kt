package unnamed

/**
 * What a running authentication asks the user for or tells them, as the screens show it. Every
 * event belongs to a stage ([CommonStage]): early (method choice, a system prompt started), late
 * (a PIN, passcode or confirmation is asked) or final (the operation reported its outcome).
 */
sealed interface AuthEvent {
    /** The account the event is about; null before one was chosen. */
    val account: Account?

    /** A system prompt (biometrics, fingerprint) was started for the account. */
    data class Started(override val account: Account?) : CommonStage.Early

    /** The methods the user may authenticate with. */
    data class MethodsAvailable(override val account: Account?, val methods: List<AuthMethod>) :
        CommonStage.Early

    /** The PIN is asked; [pinInfo] tells the tries left and a running lock-out. */
    data class PinPrompt(override val account: Account?, val pinInfo: PinInfo) : CommonStage.Late

    /** The current and a new PIN are asked. */
    data class PinChangePrompt(override val account: Account?, val pinInfo: PinInfo) : CommonStage.Late

    /** The device passcode (or a password) is asked. */
    data class PasscodePrompt(override val account: Account?) : CommonStage.Late

    /** The user is asked to confirm the transaction. */
    data class ConfirmationPrompt(override val account: Account?) : CommonStage.Late

    /** The operation failed for [reason]. */
    data class Error(override val account: Account?, val reason: AuthErrorReason) : CommonStage.Final
}

/** The stages an [AuthEvent] belongs to. */
sealed interface CommonStage : AuthEvent {
    sealed interface Early : CommonStage
    sealed interface Late : CommonStage
    sealed interface Final : CommonStage
}

/** Why an operation failed, as far as a prompt shows it. */
enum class AuthErrorReason { Cancelled, Timeout, Network, Server, PinRejected, PinLocked, Locked, Other }

/**
 * What a PIN prompt is asked with: the PIN's length, the tries left (null when unknown), the seconds
 * of a running lock-out, and whether the last PIN given was rejected.
 */
data class PinPolicy(
    val minLength: Int = 6,
    val maxLength: Int = 6,
    val remainingTries: Int? = null,
    val lockedSeconds: Long = 0L,
    val lastRejected: Boolean = false,
) {
    companion object {
        val Default = PinPolicy()
    }
}

typealias PinInfo = PinPolicy
