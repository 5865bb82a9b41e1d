package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import ch.zalvatix.access.R
import kotlinx.datetime.LocalDate

/** An error the registration shows as a dialog. */
data class ErrorDialogState(val error: AuthException)

/** The outcome shown by ErrorStatusContent. */
enum class ErrorStatus { DENIED, FAILED, LIMIT, SUCCESS }

enum class InputFieldState { Normal, Error, Disabled }

/** A labelled text field with its error text below it. */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    state: InputFieldState,
    isPassword: Boolean,
    errorText: String?,
    label: String,
    onImeAction: (String) -> Unit,
    onFocus: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        TextField(
            value = value,
            onValueChange = { onFocus(); onValueChange(it) },
            modifier = Modifier.fillMaxWidth(),
            enabled = state != InputFieldState.Disabled,
            label = { Text(label) },
            isError = state == InputFieldState.Error,
            singleLine = true,
            visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
        )
        if (errorText != null) {
            Text(errorText, color = themeColor(ColorToken.TEXT_PRIMARY), style = AppTypography.caption)
        }
    }
}

@Composable
fun EmailCodeErrorHint(error: EmailCodeError?) {
    if (error == EmailCodeError.LOCKED) {
        Text(stringResource(R.string.email_confirmation_code_locked), style = AppTypography.caption)
    }
}

/** Offers a new code, or says that one was just sent while the countdown runs. */
@Composable
fun ResendCodeAction(countdownActive: Boolean, resendCountdown: MutableLongState, onResend: () -> Unit) {
    if (countdownActive) {
        Text(stringResource(R.string.email_confirmation_resend_wait), style = AppTypography.caption)
    } else {
        TextButton(onClick = {
            resendCountdown.longValue = RESEND_COUNTDOWN_SECONDS
            onResend()
        }) {
            Text(stringResource(R.string.email_confirmation_resend))
        }
    }
}

private const val RESEND_COUNTDOWN_SECONDS = 30L

@Composable
private fun errorText(key: String): String {
    val context = LocalContext.current
    val id = context.resources.getIdentifier(key, "string", context.packageName)
    return if (id != 0) stringResource(id) else key
}

/** A recoverable error above the step; its button clears the error. */
@Composable
fun ErrorDialog(error: AuthException, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) } },
        title = { Text(errorText(error.titleKey)) },
        text = { Text("${errorText(error.textKey)} (${error.code})") },
    )
}

@Composable
internal fun RegistrationTopBar(state: RegistrationState, onBack: () -> Unit, onFinish: () -> Unit) {
    Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
        if (state.back() != null) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.registration_back)) }
        }
        if (state !is RegistrationState.Completed) {
            TextButton(onClick = onFinish) { Text(stringResource(R.string.registration_cancel)) }
        }
    }
    Text("${(state.progress() * 100).toInt()} %", style = AppTypography.caption)
}

/** The step's main action, where its input lives in the form. */
@Composable
internal fun RegistrationBottomBar(
    state: RegistrationState,
    dialogState: ErrorDialogState?,
    faceIdText: String,
    deviceNameText: String,
    form: RegistrationFormState,
    onLinkClick: (String) -> Unit,
    onEnterEmailPin: (String) -> Unit,
    onConfirmEmailPin: (String) -> Unit,
    onSubmitEnterEmail: (String) -> Unit,
    onConfirmPersonalDetails: () -> Unit,
    isPhoneNumberValid: (String) -> Boolean,
    onSetSmsAction: (SmsAction?) -> Unit,
    onFinish: () -> Unit,
    onStart: () -> Unit,
    onEnterCrossSellingDimilar: (Account) -> Unit,
    onPermissions: () -> Unit,
    isPinFormOpen: MutableState<Boolean>,
    isCameraDialogOpen: MutableState<String?>,
    isDateInputDialogOpen: MutableState<Boolean>,
    isPdfViewOpen: MutableState<Boolean>,
) {
    val step = (state as? RegistrationState.InteractionRequired)?.step
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        when (step) {
            is RegistrationStep.ConnectOrRegisterDimilar ->
                Button(onClick = onStart, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.registration_start)) }
            is RegistrationStep.RegisterAccount ->
                Button(onClick = { onSubmitEnterEmail(form.email) }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.registration_next))
                }
            is RegistrationStep.ReviewPersonalDetails ->
                Button(onClick = onConfirmPersonalDetails, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.consent_confirm))
                }
            is RegistrationStep.ConnectAccount ->
                Button(onClick = { onEnterCrossSellingDimilar(step.account) }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.registration_next))
                }
            // The number is checked as it is typed; the hint stays until it is a valid mobile number.
            is RegistrationStep.PhoneStep -> if (!isPhoneNumberValid(form.phoneNumber)) {
                Text(stringResource(R.string.registration_error_phone), style = AppTypography.caption)
            }
            else -> if (state is RegistrationState.Error) {
                Button(onClick = onFinish, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.dialog_close)) }
            }
        }
    }
}

@Composable
internal fun RegistrationStepContent(
    padding: PaddingValues,
    state: RegistrationState,
    dialogState: ErrorDialogState?,
    onDialogStateChange: (ErrorDialogState?) -> Unit,
    onFaceId: (String) -> Unit,
    onEnterEmailPin: (String) -> Unit,
    onAction: () -> Unit,
    onDeviceName: (String) -> Unit,
    onConfirmEmailPin: (String) -> Unit,
    onSetEnterEmail: (String) -> Unit,
    form: RegistrationFormState,
    onEnterEmailCode: (String) -> Unit,
    onSubmitEmailCode: (String) -> Unit,
    onResendEmailCode: () -> Unit,
    onChangePersonalInfo: (InAppRegistrationPersonalInfo) -> Unit,
    fieldErrors: RegistrationFieldErrors,
    onValidateFirstName: (String) -> NameValidationError?,
    onValidateLastName: (String) -> NameValidationError?,
    onValidateBirthDate: (LocalDate) -> Boolean,
    onSubmitPersonalDetails: (InAppRegistrationPersonalInfo) -> Unit,
    onSetPhoneNumber: (String) -> Unit,
    onConfirmRecipient: () -> Unit,
    onAccountCreated: (Account, Boolean) -> Unit,
    onPhoneNumberReset: (String) -> Unit,
    onSetSmsAction: (SmsAction?) -> Unit,
    onStart: () -> Unit,
    isPdfViewOpen: MutableState<Boolean>,
    isPinFormOpen: MutableState<Boolean>,
    isCameraDialogOpen: MutableState<String?>,
    isDateInputDialogOpen: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(padding).padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        when (state) {
            is RegistrationState.InteractionRequired -> when (val step = state.step) {
                is RegistrationStep.ConnectOrRegisterDimilar ->
                    Text(stringResource(R.string.registration_tab_email), style = AppTypography.title)
                is RegistrationStep.ConnectAccount ->
                    Text(step.displayName ?: stringResource(R.string.account_default_name), style = AppTypography.title)
                is RegistrationStep.RegisterAccount -> {
                    LaunchedEffect(step) { if (form.email.isEmpty() && step.email != null) onSetEnterEmail(step.email) }
                    AppTextField(form.email, onSetEnterEmail, InputFieldState.Normal, false, null,
                        stringResource(R.string.registration_form_email), {}, {})
                }
                is RegistrationStep.EnterEmailCode -> {
                    RegistrationEmailConfirmationStep(
                        step.email, form.emailCode, form.emailCodeError,
                        form.emailCodeError?.let {
                            stringResource(if (it == EmailCodeError.LOCKED) R.string.email_confirmation_code_locked else R.string.email_confirmation_code_wrong)
                        },
                        onEnterEmailCode, onSubmitEmailCode, onResendEmailCode,
                    )
                    Button(onClick = { onSubmitEmailCode(form.emailCode) }, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.registration_next))
                    }
                }
                is RegistrationStep.EnterPersonalDetails ->
                    PersonalDetailsForm(form.personalInfo, fieldErrors, onChangePersonalInfo, onValidateBirthDate, onSubmitPersonalDetails)
                is RegistrationStep.ReviewPersonalDetails -> {
                    Text(stringResource(R.string.registration_review_title), style = AppTypography.title)
                    val details = step.details
                    ReviewRow(R.string.registration_form_given_name, details.firstName)
                    ReviewRow(R.string.registration_form_family_name, details.lastName)
                    ReviewRow(R.string.registration_form_birth_date, details.birthDate)
                    ReviewRow(R.string.registration_form_email, details.email)
                    ReviewRow(R.string.registration_form_nationality, details.nationality.name)
                    ReviewRow(R.string.registration_form_residence, details.residence)
                }
                is RegistrationStep.PhoneStep -> {
                    Text(stringResource(R.string.registration_phone_title), style = AppTypography.title)
                    LaunchedEffect(step) { PhonePrefixEffect(PhoneFieldState(form.phoneNumber), onSetPhoneNumber, step)() }
                    AppTextField(form.phoneNumber, onSetPhoneNumber, InputFieldState.Normal, false, null,
                        stringResource(R.string.registration_form_phone), onPhoneNumberReset, {})
                    Button(onClick = { onPhoneNumberReset(form.phoneNumber) }, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.registration_next))
                    }
                    TextButton(onClick = onConfirmRecipient) { Text(stringResource(R.string.prompt_failed_skip)) }
                }
                is RegistrationStep.Common -> {
                    val enterPin = step.state as? PinState.EnterPin
                    PinEntry(R.string.registration_pin_title, (enterPin?.input as? PinInput.Invalid)?.let { R.string.pin_rejected_subtitle }, onEnterEmailPin)
                }
                is RegistrationStep.ConfirmPin ->
                    PinEntry(R.string.pin_confirm_title, (step.input as? PinInput.Invalid)?.let { R.string.pin_confirm_subtitle }, onConfirmEmailPin)
            }
            is RegistrationState.Loading -> CircularProgressIndicator()
            is RegistrationState.Success -> {
                Text(stringResource(R.string.registration_register_device_title), style = AppTypography.title)
                Button(onClick = onAction, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.registration_register_device)) }
            }
            is RegistrationState.Completed -> {
                Text(stringResource(R.string.registration_done_title), style = AppTypography.title)
                Button(onClick = { onAccountCreated(state.account, state.isNewAccount) }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.registration_done))
                }
            }
            is RegistrationState.Error -> {
                Text(errorText(state.error.titleKey), style = AppTypography.title)
                Text("${errorText(state.error.textKey)} (${state.error.code})", style = AppTypography.body)
            }
            RegistrationState.Cancelled -> Unit
        }
    }
}

@Composable
private fun ReviewRow(label: Int, value: String) {
    Column {
        Text(stringResource(label), style = AppTypography.caption)
        Text(value, style = AppTypography.bodyEmphasized)
    }
}

@Composable
private fun PinEntry(title: Int, error: Int?, onSubmit: (String) -> Unit) {
    val pin = remember(title, error) { mutableStateOf("") }
    Text(stringResource(title), style = AppTypography.title)
    if (error != null) Text(stringResource(error), style = AppTypography.body)
    AppTextField(pin.value, { pin.value = it }, if (error != null) InputFieldState.Error else InputFieldState.Normal,
        true, null, stringResource(R.string.pin_field_label), onSubmit, {})
    Button(onClick = { onSubmit(pin.value) }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.registration_next)) }
}

@Composable
private fun PersonalDetailsForm(
    info: InAppRegistrationPersonalInfo,
    errors: RegistrationFieldErrors,
    onChange: (InAppRegistrationPersonalInfo) -> Unit,
    onValidateBirthDate: (LocalDate) -> Boolean,
    onSubmit: (InAppRegistrationPersonalInfo) -> Unit,
) {
    // Errors show once the user tried to go on, so an untouched form is not all red.
    val showErrors = remember { mutableStateOf(false) }
    val birthDateText = remember { mutableStateOf(info.birthDate?.toString() ?: "") }
    val birthDateInRange = info.birthDate?.let(onValidateBirthDate) ?: false
    val required = stringResource(R.string.registration_error_required)
    val tooLong = stringResource(R.string.registration_error_too_long)
    fun nameError(error: NameValidationError?) = when (error) {
        null -> null
        NameValidationError.EMPTY -> required
        NameValidationError.TOO_LONG -> tooLong
    }
    fun fieldState(error: Any?) = if (showErrors.value && error != null) InputFieldState.Error else InputFieldState.Normal
    fun shown(error: String?) = error.takeIf { showErrors.value }

    val firstNameError = nameError(errors.firstName)
    AppTextField(info.firstName, { onChange(info.copy(firstName = it)) }, fieldState(firstNameError), false,
        shown(firstNameError), stringResource(R.string.registration_form_given_name), {}, {})
    val lastNameError = nameError(errors.lastName)
    AppTextField(info.lastName, { onChange(info.copy(lastName = it)) }, fieldState(lastNameError), false,
        shown(lastNameError), stringResource(R.string.registration_form_family_name), {}, {})
    val birthDateError = required.takeIf { errors.birthDateMissing || !birthDateInRange }
    AppTextField(birthDateText.value, { text ->
        birthDateText.value = text
        onChange(info.copy(birthDate = runCatching { LocalDate.parse(text.trim()) }.getOrNull()))
    }, fieldState(birthDateError), false, shown(birthDateError), stringResource(R.string.registration_form_birth_date), {}, {})
    Text(stringResource(R.string.registration_form_gender), style = AppTypography.label)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for ((gender, label) in listOf(Gender.FEMALE to R.string.registration_gender_female, Gender.MALE to R.string.registration_gender_male)) {
            RadioButton(selected = info.gender == gender, onClick = { onChange(info.copy(gender = gender)) })
            TextButton(onClick = { onChange(info.copy(gender = gender)) }) { Text(stringResource(label)) }
        }
    }
    if (showErrors.value && errors.genderMissing) Text(required, style = AppTypography.caption)
    val nationalityError = required.takeIf { errors.nationalityMissing }
    AppTextField(info.nationality?.code ?: "", { code -> onChange(info.copy(nationality = citizenship(code))) },
        fieldState(nationalityError), false, shown(nationalityError), stringResource(R.string.registration_form_nationality), {}, {})
    val residenceError = required.takeIf { errors.residenceMissing }
    AppTextField(info.residence ?: "", { onChange(info.copy(residence = it.trim().uppercase())) },
        fieldState(residenceError), false, shown(residenceError), stringResource(R.string.registration_form_residence), {}, {})
    Button(onClick = {
        showErrors.value = true
        if (errors.isEmpty && birthDateInRange) onSubmit(info)
    }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.registration_next)) }
}

/** A country code (ISO 3166 alpha-2) as a citizenship with the country's name; blank gives none. */
private fun citizenship(code: String): Citizenship? {
    val iso = code.trim().uppercase()
    if (iso.isEmpty()) return null
    return Citizenship(iso, java.util.Locale("", iso).getDisplayCountry(java.util.Locale.ENGLISH))
}

/** A phone number field's current text, as PhonePrefixEffect reads it. */
data class PhoneFieldState(val text: String)
