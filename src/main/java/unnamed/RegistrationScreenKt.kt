/*
 * Builds the registration screen. RegistrationScreen resolves a CoordinatorViewModel and a
 * RegistrationViewModel, both scoped to the hosting activity, and turns user actions into
 * callbacks. It passes these callbacks, together with the collected uiState, to
 * RegistrationContent, which arranges the top bar, bottom bar and current step inside a Scaffold.
 * Many callbacks read the repository's current RegistrationState, check that it is at the expected
 * step, and write the next state with updateState. The others update the view model's formState or
 * launch repository calls in viewModelScope. ErrorStatusContent is a separate, centred status page
 * that picks its image and texts from an ErrorStatus.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package unnamed

import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import ch.zalvatix.access.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import java.util.concurrent.CancellationException

/**
 * Requires being hosted in a ComponentActivity, because both view model lookups force-unwrap
 * LocalActivity.current and cast it; any other host throws before anything is drawn.
 */
@Composable
internal fun RegistrationScreen(
    onBack: () -> Unit,
    finishActivity: Boolean,
    allowFallback: Boolean,
    onAccount: (Account) -> Unit
) {
    // The coordinator is resolved first because it is injected into RegistrationViewModel through
    // parametersOf. Scoping both to the activity instead of the composition lets them outlive this
    // composable, so the same instances are shared with other screens of the activity.
    val coordinatorViewModel = koinViewModel<CoordinatorViewModel>(
        viewModelStoreOwner = LocalActivity.current!! as ComponentActivity
    )
    val viewModel = koinViewModel<RegistrationViewModel>(
        viewModelStoreOwner = LocalActivity.current!! as ComponentActivity,
        parameters = { parametersOf(coordinatorViewModel) }
    )
    // Kept nullable here, unlike the lookups above, and passed on to RegistrationFlowAction when
    // the flow finishes.
    val activity = LocalActivity.current
    // Screen-level dialog state, handed down as dialogState and changed only through
    // onDialogStateChange.
    val errorDialogState = remember {
        mutableStateOf<ErrorDialogState?>(null)
    }
    // Two text fields held at screen level and passed down as faceIdText and deviceNameText, with
    // onFaceId and onDeviceName as their setters.
    val phone2FAValue = remember { mutableStateOf("") }
    val phone2FAPinValue = remember { mutableStateOf("") }
    // stringResource can only be called during composition, so both strings are resolved here and
    // captured by onAction. They are also remember keys, which rebuilds that lambda when the
    // resources change.
    val tokenValue = stringResource(R2.string.push_2fa_token_title)
    val deviceNameValue = stringResource(R2.string.push_2fa_pairing_device_name)
    RegistrationContent(
        uiState = viewModel.uiState.collectAsState(),
        dialogState = errorDialogState.value,
        onEnterEmailPin = remember(viewModel) {
            { enteredPin ->
                val repository = viewModel.repository
                // Runs only while the state is InteractionRequired with a Common step in
                // PinState.EnterPin. Any other combination throws InternalErrorException, which
                // the generic catch below maps to an Error state.
                try {
                    Log.d("REGISTRATION", "User entered pin")

                    val state = repository.state.value as? RegistrationState.InteractionRequired
                        ?: throw InternalErrorException("Not in interaction required state", null)
                    val step = state.step as? RegistrationStep.Common
                        ?: throw InternalErrorException("Not in common user interaction state", null)
                    val commonState = step.state as? PinState.EnterPin
                        ?: throw InternalErrorException("Not in enter pin state", null)

                    // PinValidation.check takes a char array, so the entered string is converted
                    // first.
                    val input = enteredPin.toCharArray()
                    val validationResult = PinValidation.check(input)
                    // A rejected PIN keeps the step's existing pin and attaches PinInput.Invalid
                    // with the check result, so the same entry step is shown again with the error.
                    if (validationResult != PinResult.OK) {
                        repository.updateState(
                            RegistrationState.InteractionRequired(
                                RegistrationStep.Common(
                                    PinState.EnterPin(
                                        commonState.pin,
                                        PinInput.Invalid(validationResult, null, null)
                                    )
                                ),
                                null
                            )
                        )
                    } else {
                        // An accepted PIN advances to ConfirmPin, storing enteredPin as the value
                        // the confirmation is later compared against and starting with empty
                        // input.
                        repository.updateState(
                            RegistrationState.InteractionRequired(
                                RegistrationStep.ConfirmPin(PinInput.Empty, enteredPin),
                                null
                            )
                        )
                    }
                } catch (e: RegistrationFlowException) {
                    // Flow exceptions carry the state they occurred in, and the error is attached
                    // to that state instead of replacing it with a generic Error.
                    repository.updateState(e.state.error(e.error))
                } catch (e: CancellationException) {
                    // This is the platform CancellationException that coroutine cancellation also
                    // uses, and rethrowing it keeps cancellation from being reported as a
                    // registration error.
                    throw e
                } catch (e: Throwable) {
                    // Any other failure is mapped to an error in the Registration domain, logged
                    // at ERROR level, and then replaces the state with RegistrationState.Error.
                    val error = ErrorMapper.map(e, ErrorDomain.Registration)
                    ErrorLogger.log(e, error, "registration", LogLevel.ERROR)
                    repository.updateState(RegistrationState.Error(error))
                }
            }
        },
        onConfirmEmailPin = remember(viewModel) {
            { firstPin ->
                val repository = viewModel.repository
                try {
                    Log.d("REGISTRATION", "User confirmed pin")

                    val state = repository.state.value as? RegistrationState.InteractionRequired
                        ?: throw InternalErrorException("Not in interaction required state", null)
                    // Accepted only from the ConfirmPin step; pin is the value stored when the
                    // first entry passed validation.
                    val step = state.step as? RegistrationStep.ConfirmPin
                        ?: throw InternalErrorException("Not in confirm pin state", null)
                    val pin = step.pin
                    if (pin == firstPin) {
                        // On a match, progress rises by 0.05 over the current state's value, so
                        // 0.60 becomes 0.65. The Success state is written before the passcode is
                        // saved, and a failing save is caught below, which then overwrites Success
                        // with an error state.
                        repository.updateState(
                            RegistrationState.Success(repository.state.value.progress() + 0.05, null)
                        )
                        repository.passcodeHandler.save(firstPin)
                    } else {
                        // On a mismatch the stored first PIN is kept and NEW_DOES_NOT_MATCH is
                        // shown, so the user retries the confirmation without entering a new PIN.
                        repository.updateState(
                            RegistrationState.InteractionRequired(
                                RegistrationStep.ConfirmPin(
                                    PinInput.Invalid(PinResult.NEW_DOES_NOT_MATCH, null, null),
                                    pin
                                ),
                                null
                            )
                        )
                    }
                } catch (e: RegistrationFlowException) {
                    repository.updateState(e.state.error(e.error))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    val error = ErrorMapper.map(e, ErrorDomain.Registration)
                    ErrorLogger.log(e, error, "registration", LogLevel.ERROR)
                    repository.updateState(RegistrationState.Error(error))
                }
            }
        },
        onEmailPinReset = remember(viewModel) {
            {
                // The view model is reset before stepping back. If back() yields null, the flow
                // cannot go back from this state, and the thrown exception ends as an Error state.
                viewModel.reset()
                val repository = viewModel.repository
                try {
                    Log.d("REGISTRATION", "User going back")

                    val previousState = repository.state.value.back()
                        ?: throw InternalErrorException("You can't go back in this step", null)
                    repository.updateState(previousState)
                } catch (e: RegistrationFlowException) {
                    repository.updateState(e.state.error(e.error))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    val error = ErrorMapper.map(e, ErrorDomain.Registration)
                    ErrorLogger.log(e, error, "registration", LogLevel.ERROR)
                    repository.updateState(RegistrationState.Error(error))
                }
            }
        },
        faceIdText = phone2FAValue.value,
        deviceNameText = phone2FAPinValue.value,
        onSetEnterEmail = remember(viewModel) {
            { enteredEmail ->
                viewModel.formState.update { it.copy(email = enteredEmail) }
            }
        },
        onSubmitEnterEmail = remember(viewModel) {
            { email ->
                viewModel.reset()
                // Launched in viewModelScope, so the submission keeps running if this composition
                // leaves.
                viewModel.viewModelScope.launch { viewModel.repository.submitEmail(email) }
            }
        },
        onEnterEmailCode = remember(viewModel) {
            { code ->
                viewModel.formState.update { it.copy(emailCode = code) }
            }
        },
        onSubmitEmailCode = remember(viewModel) {
            { emailCodeToSubmit ->
                viewModel.formState.update { it.copy(emailCode = "", emailCodeError = null) }
                // The form's code and its error are cleared first. The value to submit comes from
                // the argument, so clearing the field does not lose it.
                viewModel.viewModelScope.launch { viewModel.repository.submitEmailCode(emailCodeToSubmit) }
            }
        },
        onResendEmailCode = remember(viewModel) {
            {
                // The view model is reset first, and then a new code is requested asynchronously.
                viewModel.reset()
                viewModel.viewModelScope.launch { viewModel.repository.resendEmailCode() }
            }
        },
        onChangePersonalInfo = remember(viewModel) {
            { personalInfoState ->
                viewModel.formState.update { it.copy(personalInfo = personalInfoState) }
            }
        },
        onValidateBirthDate = remember(viewModel) {
            { date ->
                val isoDate = LocalDate.Formats.ISO.format(date)
                // The date is written as ISO text and parsed back, and a failed parse yields null
                // and therefore false. The upper bound is today in the device's current time zone
                // and is inclusive, so a date equal to today is accepted and tomorrow is not.
                val birthDate = runCatching { LocalDate.parse(isoDate) }.getOrNull()
                // Valid dates lie between the earliest accepted birth date and today
                birthDate != null &&
                    birthDate in RegistrationRepository.MIN_BIRTH_DATE..Clock.System.todayIn(TimeZone.currentSystemDefault())
            }
        },
        onValidateFirstName = remember(viewModel) {
            { firstName ->
                viewModel.repository.validateName(50, firstName)
            }
        },
        onValidateLastName = remember(viewModel) {
            { lastName ->
                viewModel.repository.validateName(100, lastName)
            }
        },
        onSubmitPersonalDetails = remember(viewModel) {
            { personalInfo ->
                val birthDate = personalInfo.birthDate
                // The four optional fields must all be set. If any is null the callback does
                // nothing, with no state change and no error.
                val gender = personalInfo.gender
                val nationality = personalInfo.nationality
                val residence = personalInfo.residence
                if (birthDate != null && gender != null && nationality != null && residence != null) {
                    val repository = viewModel.repository
                    // Names are trimmed before being stored. The birth date is written with
                    // LocalDate.toString, which produces ISO text.
                    val firstName = personalInfo.firstName.trim()
                    val lastName = personalInfo.lastName.trim()
                    val birthDateText = birthDate.toString()
                    try {
                        // The email and the verified data's origin come from the current
                        // EnterPersonalDetails step, not from the form, so the form only supplies
                        // the fields the user edits.
                        val step = repository.currentStep(repository.state.value) as? RegistrationStep.EnterPersonalDetails
                            ?: throw InternalErrorException("Not in enter personal details step", null)
                        val verifiedData = step.verifiedData
                        val details = PersonalDetails(
                            firstName,
                            lastName,
                            birthDateText,
                            gender,
                            step.email,
                            nationality,
                            residence,
                            verifiedData.origin
                        )
                        // Moves to a review step instead of submitting. The flag is true only when
                        // the repository has no linked account, and the actual submission happens
                        // later through onConfirmPersonalDetails.
                        val nextStep = RegistrationStep.ReviewPersonalDetails(
                            details,
                            repository.linkedAccount == null,
                            verifiedData.origin
                        )
                        repository.updateState(RegistrationState.InteractionRequired(nextStep, null))
                    } catch (e: RegistrationFlowException) {
                        repository.updateState(e.state.error(e.error))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        val error = ErrorMapper.map(e, ErrorDomain.Registration)
                        ErrorLogger.log(e, error, "registration", LogLevel.ERROR)
                        repository.updateState(RegistrationState.Error(error))
                    }
                }
            }
        },
        onSetPhoneNumber = remember(viewModel) {
            { number ->
                viewModel.formState.update { it.copy(phoneNumber = number) }
            }
        },
        isPhoneNumberValid = remember(viewModel) {
            { number ->
                if (number.length <= 50 && RegistrationRepository.PHONE_NUMBER_PATTERN.matches(number)) {
                    // The length cap and the pattern check run before parsing, so an input of 51
                    // characters returns false without being parsed. Parse failures are logged at
                    // debug level and treated as invalid.
                    val phoneNumber = runCatching { PhoneNumber.parse(number) }
                        .onFailure { Log.d("REGISTRATION", "Couldn't parse phone number: $it") }
                        .getOrNull()
                    // A parsed number must be valid and also of one of the types in
                    // ALLOWED_PHONE_NUMBER_TYPES.
                    phoneNumber != null && phoneNumber.isValid() &&
                        RegistrationRepository.ALLOWED_PHONE_NUMBER_TYPES.contains(phoneNumber.getType())
                } else {
                    false
                }
            }
        },
        onSetSmsAction = remember(viewModel) {
            { enteredSmsAction ->
                viewModel.formState.update { it.copy(smsAction = enteredSmsAction) }
            }
        },
        onPhoneNumberReset = remember(viewModel) {
            { number ->
                viewModel.viewModelScope.launch { viewModel.repository.confirmPhoneNumber(number) }
            }
        },
        onConfirmRecipient = remember(viewModel) {
            {
                // Launches skipPhoneNumber on the repository instead of confirming a number.
                viewModel.viewModelScope.launch { viewModel.repository.skipPhoneNumber() }
            }
        },
        onConfirmPersonalDetails = remember(viewModel) {
            {
                // Hands the reviewed details to the repository asynchronously; the resulting step
                // change comes from the repository, not from this lambda.
                viewModel.viewModelScope.launch { viewModel.repository.confirmPersonalDetails() }
            }
        },
        onStart = remember(viewModel) {
            {
                val repository = viewModel.repository
                try {
                    // Only allowed from the ConnectOrRegisterDimilar step, from which it moves to
                    // RegisterAccount with a null argument.
                    if (repository.currentStep(repository.state.value) !is RegistrationStep.ConnectOrRegisterDimilar) {
                        throw InternalErrorException("Not in enter email step", null)
                    }
                    val updatedStep = RegistrationStep.RegisterAccount(null)
                    repository.updateState(RegistrationState.InteractionRequired(updatedStep, null))
                } catch (e: RegistrationFlowException) {
                    repository.updateState(e.state.error(e.error))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    val error = ErrorMapper.map(e, ErrorDomain.Registration)
                    ErrorLogger.log(e, error, "registration", LogLevel.ERROR)
                    repository.updateState(RegistrationState.Error(error))
                }
            }
        },
        onEnterCrossSellingDimilar = remember(viewModel) {
            { selectedAccount ->
                val repository = viewModel.repository
                try {
                    // The name and keepTariff are carried over from the current step, and the
                    // account list is a snapshot of dimilarState at the time of selection. The
                    // last ConnectAccount argument starts as false.
                    val connectOrRegisterDimilarStep =
                        repository.currentStep(repository.state.value) as? RegistrationStep.ConnectOrRegisterDimilar
                            ?: throw InternalErrorException("Not in connect or register dimilar step", null)

                    val accounts = repository.dimilarState.accounts.value
                    val connectAccountStep = RegistrationStep.ConnectAccount(
                        selectedAccount,
                        connectOrRegisterDimilarStep.name,
                        connectOrRegisterDimilarStep.keepTariff,
                        selectedAccount.displayName,
                        accounts,
                        false
                    )

                    val updatedState = RegistrationState.InteractionRequired(connectAccountStep, null)
                    repository.updateState(updatedState)
                } catch (e: RegistrationFlowException) {
                    repository.updateState(e.state.error(e.error))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    val error = ErrorMapper.map(e, ErrorDomain.Registration)
                    ErrorLogger.log(e, error, "registration", LogLevel.ERROR)
                    repository.updateState(RegistrationState.Error(error))
                }
            }
        },
        onErrorCTA = remember(viewModel) {
            {
                val repository = viewModel.repository
                // Writes to state directly with error(null) on the flow's current value, which
                // clears the recoverable error shown by ErrorDialog.
                repository.state.value = repository.stateFlow.value.error(null)
            }
        },
        onPermissions = remember(viewModel) {
            {
                val repository = viewModel.repository
                try {
                    val currentState = repository.state.value
                    throw InternalErrorException("Not in confirm recover existing account", null)
                } catch (e: RegistrationFlowException) {
                    repository.updateState(e.state.error(e.error))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    val dimilarError = ErrorMapper.map(e, ErrorDomain.Registration)
                    ErrorLogger.log(e, dimilarError, "registration", LogLevel.ERROR)
                    repository.updateState(RegistrationState.Error(dimilarError))
                }
            }
        },
        onFinish = remember(finishActivity, viewModel, allowFallback, coordinatorViewModel, activity, onBack) {
            {
                // Every value this lambda captures is a remember key, so a new action is built
                // whenever any of them changes. The action is built and invoked at once on each
                // finish.
                RegistrationFlowAction(
                    viewModel,
                    allowFallback,
                    coordinatorViewModel,
                    finishActivity,
                    activity,
                    { onBack() }
                ).invoke()
            }
        },
        onDialogStateChange = remember { { errorDialogState.value = it } },
        onLinkClick = remember(viewModel) {
            { link ->
                viewModel.openLink(link)
            }
        },
        onAction = remember(viewModel, tokenValue, deviceNameValue) {
            {
                viewModel.submitRegistration(tokenValue, deviceNameValue)
            }
        },
        onFaceId = remember { { phone2FAValue.value = it } },
        onDeviceName = remember { { phone2FAPinValue.value = it } },
        onAccountCreated = remember(coordinatorViewModel, viewModel, onAccount) {
            { account, isNewAccount ->
                viewModel.onAccountCreated(coordinatorViewModel, account, isNewAccount)
                // The view model is told about the account, and whether it is new, before the
                // caller's onAccount runs.
                onAccount(account)
            }
        }
    )
}

/**
 * Stateless layout for the registration flow: everything it shows comes from uiState and the
 * parameters, apart from four dialog flags that it holds itself.
 */
@Composable
internal fun RegistrationContent(
    onFinish: () -> Unit,
    uiState: State<RegistrationUiState>,
    dialogState: ErrorDialogState?,
    onDialogStateChange: (ErrorDialogState?) -> Unit,
    onLinkClick: (String) -> Unit,
    onAction: () -> Unit,
    onEnterEmailPin: (String) -> Unit,
    onConfirmEmailPin: (String) -> Unit,
    onEmailPinReset: () -> Unit,
    faceIdText: String,
    deviceNameText: String,
    onFaceId: (String) -> Unit,
    onDeviceName: (String) -> Unit,
    onSetEnterEmail: (String) -> Unit,
    onSubmitEnterEmail: (String) -> Unit,
    onEnterEmailCode: (String) -> Unit,
    onSubmitEmailCode: (String) -> Unit,
    onResendEmailCode: () -> Unit,
    onChangePersonalInfo: (InAppRegistrationPersonalInfo) -> Unit,
    onValidateBirthDate: (LocalDate) -> Boolean,
    onValidateFirstName: (String) -> NameValidationError?,
    onValidateLastName: (String) -> NameValidationError?,
    onSubmitPersonalDetails: (InAppRegistrationPersonalInfo) -> Unit,
    onSetPhoneNumber: (String) -> Unit,
    isPhoneNumberValid: (String) -> Boolean,
    onSetSmsAction: (SmsAction?) -> Unit,
    onConfirmPersonalDetails: () -> Unit,
    onStart: () -> Unit,
    onEnterCrossSellingDimilar: (Account) -> Unit,
    onPhoneNumberReset: (String) -> Unit,
    onAccountCreated: (Account, Boolean) -> Unit,
    onConfirmRecipient: () -> Unit,
    onErrorCTA: () -> Unit,
    onPermissions: () -> Unit
) {
    // Reading uiState.value during composition subscribes this composable, so each new state
    // recomposes the screen.
    val state = uiState.value.state
    val form = uiState.value.form
    val fieldErrors = uiState.value.fieldErrors

    // These flags are hoisted here and passed to both the bottom bar and the step content, so
    // either one can open or close the same PIN form, camera dialog, date input or PDF view.
    val isPinFormOpen = remember { mutableStateOf(false) }
    val isCameraDialogOpen = remember { mutableStateOf<String?>(null) }
    val isDateInputDialogOpen = remember { mutableStateOf(false) }
    val isPdfViewOpen = remember { mutableStateOf(false) }
    // Always enabled, so system back never leaves the screen directly. If the state has a previous
    // step it goes there through onEmailPinReset, and otherwise it ends the flow through onFinish.
    BackHandler(
        enabled = true,
        onBack = remember(state, onEmailPinReset, onFinish) {
            {
                if (state.back() != null) onEmailPinReset() else onFinish()
            }
        }
    )
    Scaffold(
        topBar = {
            RegistrationTopBar(state, onEmailPinReset, onFinish)
        },
        bottomBar = {
            RegistrationBottomBar(
                state,
                dialogState,
                faceIdText,
                deviceNameText,
                form,
                onLinkClick,
                onEnterEmailPin,
                onConfirmEmailPin,
                onSubmitEnterEmail,
                onConfirmPersonalDetails,
                isPhoneNumberValid,
                onSetSmsAction,
                onFinish,
                onStart,
                onEnterCrossSellingDimilar,
                onPermissions,
                isPinFormOpen,
                isCameraDialogOpen,
                isDateInputDialogOpen,
                isPdfViewOpen
            )
        },
        containerColor = themeColor(ColorToken.BACKGROUND_PRIMARY)
    ) { padding ->
        RegistrationStepContent(
            padding,
            state,
            dialogState,
            onDialogStateChange,
            onFaceId,
            onEnterEmailPin,
            onAction,
            onDeviceName,
            onConfirmEmailPin,
            onSetEnterEmail,
            form,
            onEnterEmailCode,
            onSubmitEmailCode,
            onResendEmailCode,
            onChangePersonalInfo,
            fieldErrors,
            onValidateFirstName,
            onValidateLastName,
            onValidateBirthDate,
            onSubmitPersonalDetails,
            onSetPhoneNumber,
            onConfirmRecipient,
            onAccountCreated,
            onPhoneNumberReset,
            onSetSmsAction,
            onStart,
            isPdfViewOpen,
            isPinFormOpen,
            isCameraDialogOpen,
            isDateInputDialogOpen
        )
    }
    // Drawn after the Scaffold so the dialog appears over the step content; its action button
    // clears the error through onErrorCTA.
    val error = state.recoverableError
    if (error != null) {
        ErrorDialog(error, onErrorCTA)
    }
}

@Composable
internal fun ErrorStatusContent(
    error: ErrorStatus
) {
    // DENIED and SUCCESS share the same image, while FAILED and LIMIT each have their own.
    val icon = when (error) {
        ErrorStatus.DENIED -> painterResource(R.drawable.img_status)
        ErrorStatus.FAILED -> painterResource(R.drawable.img_failed)
        ErrorStatus.LIMIT -> painterResource(R.drawable.img_limit)
        ErrorStatus.SUCCESS -> painterResource(R.drawable.img_status)
    }
    // Only LIMIT gets the installation suggestion title and text, and every other status uses the
    // failure texts.
    val modalTitleId = when (error) {
        ErrorStatus.LIMIT -> R2.string.push_2fa_installations_suggest_title
        else -> R2.string.push_2fa_failure_title
    }
    val modalDescriptionId = when (error) {
        ErrorStatus.LIMIT -> R2.string.push_2fa_installations_suggest_text
        else -> R2.string.push_2fa_failure_text
    }
    // The column is scrollable, so long translated texts stay reachable on small screens. There is
    // no bottom padding because the column fills the whole height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(start = 32.dp, top = 24.dp, end = 32.dp, bottom = 0.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is decorative, and the title and text below carry the meaning for
        // accessibility.
        Image(
            painter = icon,
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(48.dp))
        Text(
            text = stringResource(modalTitleId),
            color = themeColor(ColorToken.TEXT_PRIMARY),
            textAlign = TextAlign.Center,
            style = AppTypography.title
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(modalDescriptionId),
            color = themeColor(ColorToken.TEXT_PRIMARY),
            textAlign = TextAlign.Center,
            style = AppTypography.body
        )
    }
}
