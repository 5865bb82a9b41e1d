package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/** What the user typed into the registration's fields so far. */
data class RegistrationFormState(
    val email: String = "",
    val emailCode: String = "",
    val emailCodeError: EmailCodeError? = null,
    val personalInfo: InAppRegistrationPersonalInfo = InAppRegistrationPersonalInfo(),
    val phoneNumber: String = "",
    val smsAction: SmsAction? = null,
)

/** The validation of the personal data form, shown once the user tries to go on. */
data class RegistrationFieldErrors(
    val firstName: NameValidationError? = null,
    val lastName: NameValidationError? = null,
    val birthDateMissing: Boolean = false,
    val genderMissing: Boolean = false,
    val nationalityMissing: Boolean = false,
    val residenceMissing: Boolean = false,
) {
    val isEmpty: Boolean
        get() = this == RegistrationFieldErrors()
}

data class RegistrationUiState(
    val state: RegistrationState,
    val form: RegistrationFormState,
    val fieldErrors: RegistrationFieldErrors,
)

data class ScreenEvent(val kind: Int)

/**
 * The registration screen's state: the flow ([repository]) and the form. Activity-scoped; the
 * coordinator that the screen passes as a Koin parameter is not kept.
 */
class RegistrationViewModel(
    @JvmField val repository: RegistrationRepository,
    private val context: Context,
) : ViewModel() {

    val formState = MutableStateFlow(RegistrationFormState())

    @JvmField
    val events = EventChannel<ScreenEvent>()

    val uiState: StateFlow<RegistrationUiState> =
        combine(repository.stateFlow, formState) { state, form -> uiState(state, form) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, uiState(repository.stateFlow.value, formState.value))

    private fun uiState(state: RegistrationState, form: RegistrationFormState): RegistrationUiState {
        val step = (state as? RegistrationState.InteractionRequired)?.step
        // A code the backend refused shows on the code step until the next attempt clears it.
        val codeError = form.emailCodeError ?: (step as? RegistrationStep.EnterEmailCode)?.error
        val info = form.personalInfo
        val errors = RegistrationFieldErrors(
            repository.validateName(50, info.firstName),
            repository.validateName(100, info.lastName),
            info.birthDate == null,
            info.gender == null,
            info.nationality == null,
            info.residence.isNullOrBlank(),
        )
        return RegistrationUiState(state, form.copy(emailCodeError = codeError), errors)
    }

    /** Clears the errors of the form before the next action. */
    fun reset() {
        formState.value = formState.value.copy(emailCodeError = null)
    }

    fun submitRegistration(tokenTitle: String, deviceName: String) {
        viewModelScope.launch { repository.register(tokenTitle, deviceName) }
    }

    /** The account exists: the flow and the form start anew for the next registration. */
    fun onAccountCreated(coordinator: ViewModel, account: Account, isNewAccount: Boolean) {
        android.util.Log.d("REGISTRATION", "Account created (new: $isNewAccount)")
        repository.complete()
        formState.value = RegistrationFormState()
    }

    fun openLink(link: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        /** One flow for the app, shared by the screen's and the coordinator's view model. */
        @JvmField
        val module: Module = module {
            single { RegistrationRepository(get(), get(), lazy { get<RegistrationUaf>() }) }
            factory { RegistrationViewModel(get(), androidContext()) }
        }
    }
}
