package unnamed

import android.util.Log
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.LocalDate
import java.util.concurrent.CancellationException

typealias RegistrationController = RegistrationRepository

/** What the registration needs from the rest of the app: the device key's bearer token, and the account it created. */
interface RegistrationLinks {
    suspend fun bearerToken(): String

    suspend fun account(technicalId: String): Account
}

/** The UAF registration by the authentication SDK, started by the backend's dispatch token (JSON); gives the authenticator type. */
fun interface RegistrationUaf {
    suspend fun register(dispatchToken: String, pin: String, tokenTitle: String, deviceName: String): String
}

/** Keeps the PIN chosen in the registration until the SDK's PIN enroller asks for it. */
class PasscodeHandler {
    private var pin: String? = null

    fun save(pin: String) {
        this.pin = pin
    }

    fun take(): String? = pin.also { pin = null }
}

/** Accounts that the backend found similar to the registering person (cross-selling, "dimilar"). */
class DimilarState {
    val accounts = MutableStateFlow<List<Account>>(emptyList())
}

/**
 * The registration's steps against the backend (RegistrationService). Each call moves [state] on;
 * a failure becomes an error on the step it happened in.
 */
class RegistrationRepository(
    private val service: RegistrationService,
    private val links: RegistrationLinks,
    /** Resolved when the device is registered, so that the steps before it run without the SDK. */
    private val uaf: Lazy<RegistrationUaf>,
) {
    val state = MutableStateFlow<RegistrationState>(
        RegistrationState.InteractionRequired(RegistrationStep.ConnectOrRegisterDimilar(null, false), null)
    )
    val stateFlow: StateFlow<RegistrationState> = state.asStateFlow()

    @JvmField
    val passcodeHandler = PasscodeHandler()
    val dimilarState = DimilarState()
    var linkedAccount: Account? = null

    /** The running request, cancelled when the user leaves the flow. */
    @JvmField
    var job: Job = Job()

    /** Screen events (ScreenEvent) and the Cancelled state for whoever follows the flow. */
    @JvmField
    val events = EventChannel<Any>()

    private var registrationId: String? = null

    fun updateState(newState: RegistrationState) {
        state.value = newState
    }

    fun setState(newState: RegistrationState) = updateState(newState)

    /** Ends the flow: the next registration starts from the beginning. */
    fun complete() {
        job.cancel()
        job = Job()
        registrationId = null
        linkedAccount = null
        updateState(RegistrationState.InteractionRequired(RegistrationStep.ConnectOrRegisterDimilar(null, false), null))
    }

    fun currentStep(current: RegistrationState): RegistrationStep? =
        (current as? RegistrationState.InteractionRequired)?.step

    fun validateName(maxLength: Int, name: String): NameValidationError? = when {
        name.isBlank() -> NameValidationError.EMPTY
        name.trim().length > maxLength -> NameValidationError.TOO_LONG
        else -> null
    }

    suspend fun submitEmail(email: String) = run("submit email") { current ->
        if (currentStep(current) !is RegistrationStep.RegisterAccount) {
            throw InternalErrorException("Not in enter email step", null)
        }
        val address = email.trim()
        if (!EMAIL_PATTERN.matches(address)) {
            throw RegistrationFlowException(current, InternalErrorException("Invalid email address", null))
        }
        updateState(RegistrationState.Loading(current.progress()))
        val result = service.startInAppRegistration(address, CorrespondenceLanguage.current(), links.bearerToken())
        if (result is ApiResult.Failure.Api && result.error.code == "ACC-EXISTS") {
            throw RegistrationFlowException(current, AuthException.RegistrationException.AccountExistsException(address))
        }
        registrationId = result.orFail(current).registrationId
        updateState(RegistrationState.InteractionRequired(RegistrationStep.EnterEmailCode(address, null), null))
    }

    suspend fun submitEmailCode(code: String) = run("submit email code") { current ->
        val step = currentStep(current) as? RegistrationStep.EnterEmailCode
            ?: throw InternalErrorException("Not in enter email code step", null)
        updateState(RegistrationState.Loading(current.progress()))
        val result = service.verifyEmailCode(requireId(), code.trim(), links.bearerToken())
        if (result is ApiResult.Failure.Api && result.error.code == "EMAIL-CODE" ||
            result is ApiResult.Success && !result.value.verified
        ) {
            updateState(RegistrationState.InteractionRequired(step.copy(error = EmailCodeError.WRONG), null))
            return@run
        }
        result.orFail(current)
        updateState(
            RegistrationState.InteractionRequired(
                RegistrationStep.EnterPersonalDetails(step.email, VerifiedData(RegistrationOrigin.EMAIL)), null
            )
        )
    }

    suspend fun resendEmailCode() = run("resend email code") { current ->
        val step = currentStep(current) as? RegistrationStep.EnterEmailCode
            ?: throw InternalErrorException("Not in enter email code step", null)
        updateState(RegistrationState.Loading(current.progress()))
        registrationId = service.startInAppRegistration(step.email, CorrespondenceLanguage.current(), links.bearerToken())
            .orFail(current).registrationId
        updateState(RegistrationState.InteractionRequired(step.copy(error = null), null))
    }

    suspend fun confirmPersonalDetails() = run("confirm personal details") { current ->
        val step = currentStep(current) as? RegistrationStep.ReviewPersonalDetails
            ?: throw InternalErrorException("Not in review personal details step", null)
        updateState(RegistrationState.InteractionRequired(RegistrationStep.PhoneStep(DEFAULT_PHONE_PREFIX, step.details), null))
    }

    suspend fun confirmPhoneNumber(number: String) = sendUser(number.filterNot { it.isWhitespace() })

    suspend fun skipPhoneNumber() = sendUser(null)

    /** Sends the personal data (and the phone number, if given) and moves on to the PIN. */
    private suspend fun sendUser(mobilePhone: String?) = run("send personal details") { current ->
        val step = currentStep(current) as? RegistrationStep.PhoneStep
            ?: throw InternalErrorException("Not in phone step", null)
        val details = step.details
        updateState(RegistrationState.Loading(current.progress()))
        // The arguments follow SetRegistrationUserInfoRequest's fields in order.
        service.updateRegistrationUser(
            requireId(),
            details.firstName,
            details.lastName,
            CorrespondenceLanguage.current(),
            details.email,
            details.gender.name,
            details.birthDate,
            details.nationality.code,
            null,
            // Without a phone number the field goes out empty.
            mobilePhone.orEmpty(),
            links.bearerToken(),
        ).orFail(current)
        updateState(RegistrationState.InteractionRequired(RegistrationStep.Common(PinState.EnterPin(null, PinInput.Empty)), null))
    }

    /**
     * Registers this device for the account: the backend's UAF challenge is run by the SDK with the
     * chosen PIN, then the backend creates the account.
     */
    suspend fun register(tokenTitle: String, deviceName: String) = run("register") { current ->
        if (current !is RegistrationState.Success) throw InternalErrorException("Not in success state", null)
        val pin = passcodeHandler.take() ?: throw InternalErrorException("No PIN chosen", null)
        updateState(RegistrationState.Loading(current.progress()))
        val id = requireId()
        val challenge = service.startUafChallenge(id, links.bearerToken()).orFail(current)
        val dispatchToken = JsonConfig.json.encodeToString(NevisDispatchToken.serializer(), challenge.dispatchToken)
        val authenticatorType = uaf.value.register(dispatchToken, pin, tokenTitle, deviceName)
        val technicalId = service.finalizeUafChallenge(id, authenticatorType, links.bearerToken()).orFail(current).technicalId
        Log.d("REGISTRATION", "Registration finished")
        updateState(RegistrationState.Completed(links.account(technicalId), linkedAccount == null))
        registrationId = null
    }

    private fun requireId(): String = registrationId ?: throw InternalErrorException("No registration started", null)

    private fun <T> ApiResult<T>.orFail(current: RegistrationState): T = try {
        getOrThrow()
    } catch (e: AuthException) {
        throw RegistrationFlowException(current, e)
    }

    /** Runs one step: a failure goes back to the step it started in, with its error. */
    private suspend fun run(name: String, block: suspend (RegistrationState) -> Unit) {
        val current = state.value
        // Leaving the flow (complete) cancels the running step.
        val caller = currentCoroutineContext()[Job]
        val cancelOnLeave = job.invokeOnCompletion { caller?.cancel() }
        try {
            Log.d("REGISTRATION", "User action: $name")
            block(current)
        } catch (e: RegistrationFlowException) {
            updateState(e.state.error(e.error))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val error = ErrorMapper.map(e, ErrorDomain.Registration)
            ErrorLogger.log(e, error, "registration", LogLevel.ERROR)
            updateState(RegistrationState.Error(error))
        } finally {
            cancelOnLeave.dispose()
        }
    }

    companion object {
        @JvmField
        val MIN_BIRTH_DATE = LocalDate(1900, 1, 1)

        @JvmField
        val PHONE_NUMBER_PATTERN = Regex("^\\+[0-9 ]{6,}$")

        @JvmField
        val EMAIL_PATTERN = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

        @JvmField
        val ALLOWED_PHONE_NUMBER_TYPES = setOf(PhoneNumberType.MOBILE, PhoneNumberType.FIXED_LINE_OR_MOBILE)

        const val DEFAULT_PHONE_PREFIX = "+41"
    }
}
