package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate
import java.time.format.DateTimeFormatter
import kotlin.coroutines.Continuation

/** What the registration screen's content (ScreenContent) shows. */
sealed class RegistrationScreenState {
    data object Idle : RegistrationScreenState()

    data object Loading : RegistrationScreenState()

    class StepShown(@JvmField val step: RegistrationScreenStep) : RegistrationScreenState()

    class Failed(@JvmField val error: AppError) : RegistrationScreenState()

    /** The end of the flow: SUCCESS shows the completed status, any other kind its error status. */
    class Status(@JvmField val kind: ErrorStatus) : RegistrationScreenState()
}

/** A step that ScreenContent shows. */
sealed class RegistrationScreenStep {
    class Pin(@JvmField val pinState: ScreenPinState) : RegistrationScreenStep()

    class PinConfirmation(@JvmField val validation: ValidationResult) : RegistrationScreenStep()

    data object Intro : RegistrationScreenStep()

    class EmailConfirmation(@JvmField val email: String, @JvmField val code: EmailCodeError?) : RegistrationScreenStep()

    /** The personal data, [initial] filling the form when the step is shown. */
    class Profile(@JvmField val initial: InAppRegistrationPersonalInfo) : RegistrationScreenStep()

    data object Sms : RegistrationScreenStep()

    data object Loading : RegistrationScreenStep()

    class Summary(
        @JvmField val name: String,
        @JvmField val email: String,
        @JvmField val date: LocalDate,
        @JvmField val phone: String,
    ) : RegistrationScreenStep()

    class AccountSelection(
        @JvmField val accounts: List<Account>,
        @JvmField val firstName: String,
        @JvmField val lastName: String,
    ) : RegistrationScreenStep()
}

/** The PIN step: being typed, refused by its check, or set. */
sealed class ScreenPinState {
    class Editing(@JvmField val entry: String) : ScreenPinState()

    class Rejected(@JvmField val validation: ValidationResult) : ScreenPinState()

    data object Completed : ScreenPinState()
}

class PinConfig(@JvmField val length: Int)

/** What the user typed into the screen's steps. */
class RegistrationForm(
    @JvmField val intro: String,
    @JvmField val emailInput: String,
    @JvmField val codeInput: String?,
    @JvmField val profile: InAppRegistrationPersonalInfo,
    @JvmField val phoneNumber: String,
    @JvmField val smsState: SmsStepError?,
)

object ValueFormatter {
    @JvmStatic
    fun format(date: LocalDate): String = date.toJavaLocalDate().format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
}

// The callbacks that ScreenContent remembers.

/** Hands the entered PIN on. */
class PinConfirmCallback(private val kind: Int, private val onConfirm: (String) -> Unit) : (String) -> Unit {
    override fun invoke(p1: String) = onConfirm(p1)
}

/** Calls [action] with its index. */
class IndexedAction(private val action: (Int) -> Unit, private val index: Int) : () -> Unit {
    override fun invoke() = action(index)
}

class StateToggleCallback(private val kind: Int, private val state: State<Boolean>) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        (state as MutableState<Boolean>).value = p1
    }
}

class AccountSelect(private val selected: MutableState<Account?>, private val dialogVisible: MutableState<Boolean>) :
    (Account) -> Unit {
    override fun invoke(p1: Account) {
        selected.value = p1
        dialogVisible.value = true
    }
}

class AccountDialogDismiss(private val dialogVisible: MutableState<Boolean>, private val selected: MutableState<Account?>) :
    () -> Unit {
    override fun invoke() {
        dialogVisible.value = false
        selected.value = null
    }
}

/** The error screen's action: the failure ends the flow, so there is nothing left to do. */
class ErrorAction : () -> Unit {
    override fun invoke() = Unit
}

/** An effect of a shown step (LaunchedEffect's block): it runs [body] once, without suspending. */
abstract class StepEffect : (CoroutineScope, Continuation<Unit>) -> Any? {
    abstract fun run()

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        run()
        return Unit
    }
}

/** The intro is shown: reported as an event that is not yet the user's confirmation. */
class IntroEffect(private val onEvent: (Boolean) -> Unit, private val step: Any?, completion: Continuation<Any?>?) : StepEffect() {
    override fun run() = onEvent(false)
}

/** The profile step fills the form with the data it starts from. */
class ProfileEffect(
    private val onChange: (InAppRegistrationPersonalInfo) -> Unit,
    private val step: RegistrationScreenStep,
    completion: Continuation<Any?>?,
) : StepEffect() {
    override fun run() = onChange((step as RegistrationScreenStep.Profile).initial)
}

/** The SMS step starts from the number in the form. */
class SmsEffect(
    private val form: RegistrationForm,
    private val onEvent: (String) -> Unit,
    private val step: Any?,
    completion: Continuation<Any?>?,
) : StepEffect() {
    override fun run() = onEvent(form.phoneNumber)
}

class ProfileFirstUpdate(private val onChange: (InAppRegistrationPersonalInfo) -> Unit, private val form: RegistrationForm) :
    (String) -> Unit {
    override fun invoke(p1: String) = onChange(form.profile.copy(firstName = p1))
}

class ProfileSecondUpdate(private val onChange: (InAppRegistrationPersonalInfo) -> Unit, private val form: RegistrationForm) :
    (String) -> Unit {
    override fun invoke(p1: String) = onChange(form.profile.copy(lastName = p1))
}

class ProfileThirdUpdate(private val onChange: (InAppRegistrationPersonalInfo) -> Unit, private val form: RegistrationForm) :
    (LocalDate?) -> Unit {
    override fun invoke(p1: LocalDate?) = onChange(form.profile.copy(birthDate = p1))
}

class ProfileFourthUpdate(private val onChange: (InAppRegistrationPersonalInfo) -> Unit, private val form: RegistrationForm) :
    (Gender) -> Unit {
    override fun invoke(p1: Gender) = onChange(form.profile.copy(gender = p1))
}

class ProfileFifthUpdate(private val onChange: (InAppRegistrationPersonalInfo) -> Unit, private val form: RegistrationForm) :
    (Citizenship) -> Unit {
    override fun invoke(p1: Citizenship) = onChange(form.profile.copy(nationality = p1))
}

class ProfileSixthUpdate(private val onChange: (InAppRegistrationPersonalInfo) -> Unit, private val form: RegistrationForm) :
    (String) -> Unit {
    override fun invoke(p1: String) = onChange(form.profile.copy(residence = p1))
}

class ProfileSubmit(private val onSubmit: (InAppRegistrationPersonalInfo) -> Unit, private val form: RegistrationForm) : () -> Unit {
    override fun invoke() = onSubmit(form.profile)
}

/** Typing a new code ends the busy state. */
class SmsInputChange(private val onEvent: (String) -> Unit, private val busy: MutableState<Boolean>) : (String) -> Unit {
    override fun invoke(p1: String) {
        busy.value = false
        onEvent(p1)
    }
}

/** Submits the number of the form for [step]; the result goes to [onVerified]. */
class SmsSubmit(
    private val step: RegistrationScreenStep,
    private val onSubmit: (RegistrationScreenStep, String) -> Boolean,
    private val form: RegistrationForm,
    private val onVerified: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() = onVerified(onSubmit(step, form.phoneNumber))
}
