package unnamed

import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where the registration stands. [recoverableError] is shown as a dialog above the current step,
 * whose CTA clears it; [Error] ends the flow.
 */
sealed class RegistrationState {
    open val recoverableError: AuthException? get() = null

    /** How far the flow is, from 0 to 1, for the progress bar. */
    abstract fun progress(): Double

    /** The state of the previous step, or null when this step has none. */
    open fun back(): RegistrationState? = null

    /** This state with [error] (or none) as its recoverable error. */
    open fun error(error: AuthException?): RegistrationState = if (error == null) this else Error(error)

    data class InteractionRequired(val step: RegistrationStep, override val recoverableError: AuthException?) :
        RegistrationState() {
        override fun progress(): Double = step.progress
        override fun back(): RegistrationState? = step.back()?.let { InteractionRequired(it, null) }
        override fun error(error: AuthException?): RegistrationState = copy(recoverableError = error)
    }

    /** A request of the flow is running. */
    data class Loading(val progress: Double) : RegistrationState() {
        override fun progress(): Double = progress
    }

    /** The PIN is set; the device can now be registered for the account (UAF). */
    data class Success(val progress: Double, override val recoverableError: AuthException?) : RegistrationState() {
        override fun progress(): Double = progress
        override fun error(error: AuthException?): RegistrationState = copy(recoverableError = error)
    }

    /** The account exists and this device is registered for it. */
    data class Completed(val account: Account, val isNewAccount: Boolean) : RegistrationState() {
        override fun progress(): Double = 1.0
    }

    data class Error(val error: AuthException) : RegistrationState() {
        override fun progress(): Double = 0.0
    }

    data object Cancelled : RegistrationState() {
        override fun progress(): Double = 0.0
    }
}

/** How the personal data of a registration were confirmed. */
enum class RegistrationOrigin { EMAIL, DIMILAR }

/** What the backend confirmed before the personal data are asked for. */
data class VerifiedData(val origin: RegistrationOrigin)

@Serializable
@SerialName("ch.zalvatix.access.models.Gender")
enum class Gender { MALE, FEMALE }

/** The personal data as the review step shows them and the backend receives them. */
data class PersonalDetails(
    val firstName: String,
    val lastName: String,
    val birthDate: String,
    val gender: Gender,
    val email: String,
    val nationality: Citizenship,
    val residence: String,
    val origin: RegistrationOrigin,
)

/** The personal data form as the user fills it in. */
data class InAppRegistrationPersonalInfo(
    val firstName: String = "",
    val lastName: String = "",
    val birthDate: LocalDate? = null,
    val gender: Gender? = null,
    val nationality: Citizenship? = null,
    val residence: String? = null,
)

enum class NameValidationError { EMPTY, TOO_LONG }

enum class EmailCodeError { WRONG, LOCKED }

/** What the user chose on the SMS step. */
enum class SmsAction { RESEND, SKIP }

sealed class RegistrationStep(val progress: Double) {
    open fun back(): RegistrationStep? = null

    /** The start: connect one of [accounts]' similar accounts or register a new one. */
    data class ConnectOrRegisterDimilar(val name: String?, val keepTariff: Boolean) : RegistrationStep(0.0)

    data class ConnectAccount(
        val account: Account,
        val name: String?,
        val keepTariff: Boolean,
        val displayName: String?,
        val accounts: List<Account>,
        val confirmed: Boolean,
    ) : RegistrationStep(0.05) {
        override fun back() = ConnectOrRegisterDimilar(name, keepTariff)
    }

    /** The e-mail address is asked for; [email] is the one given before, if any. */
    data class RegisterAccount(val email: String?) : RegistrationStep(0.1) {
        override fun back() = ConnectOrRegisterDimilar(null, false)
    }

    data class EnterEmailCode(val email: String, val error: EmailCodeError?) : RegistrationStep(0.2) {
        override fun back() = RegisterAccount(email)
    }

    data class EnterPersonalDetails(val email: String, val verifiedData: VerifiedData) : RegistrationStep(0.3)

    data class ReviewPersonalDetails(
        val details: PersonalDetails,
        val isNewAccount: Boolean,
        val origin: RegistrationOrigin,
    ) : RegistrationStep(0.4) {
        override fun back() = EnterPersonalDetails(details.email, VerifiedData(origin))
    }

    data class PhoneStep(val phonePrefix: String?, val details: PersonalDetails) : RegistrationStep(0.5) {
        override fun back() = ReviewPersonalDetails(details, true, details.origin)
    }

    /** A step that the registration shares with the PIN change: the PIN entry. */
    data class Common(val state: PinState) : RegistrationStep(0.6)

    data class ConfirmPin(val input: PinInput, val pin: String) : RegistrationStep(0.65) {
        override fun back() = Common(PinState.EnterPin(null, PinInput.Empty))
    }
}

/** The state of a PIN entry. */
sealed class PinState {
    /** A new PIN is asked for; [pin] is the one entered before, if any. */
    data class EnterPin(val pin: String?, val input: PinInput) : PinState()
}

sealed class PinInput {
    data object Empty : PinInput()

    data class Invalid(val result: PinResult, val remainingTries: Int?, val message: String?) : PinInput()
}

enum class PinResult { OK, TOO_SHORT, TOO_LONG, NOT_DIGITS, TOO_SIMPLE, NEW_DOES_NOT_MATCH }

/** The rules a new PIN must meet: 6 digits, neither all the same nor a run up or down. */
object PinValidation {
    const val LENGTH = 6

    fun check(pin: CharArray): PinResult {
        if (pin.size < LENGTH) return PinResult.TOO_SHORT
        if (pin.size > LENGTH) return PinResult.TOO_LONG
        if (!pin.all { it in '0'..'9' }) return PinResult.NOT_DIGITS
        val steps = (1 until pin.size).map { pin[it] - pin[it - 1] }.toSet()
        if (steps.size == 1 && steps.first() in -1..1) return PinResult.TOO_SIMPLE
        return PinResult.OK
    }
}

/** A failure raised in [state]: the error is attached to that state, not to the current one. */
class RegistrationFlowException(val state: RegistrationState, val error: AuthException) : Exception(error)
