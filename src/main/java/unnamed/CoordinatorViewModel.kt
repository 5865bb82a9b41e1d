/*
 * An Android ViewModel that coordinates authentication work, takes its services from Koin and
 * exposes progress as state flows. Entry points such as register, startRegistration,
 * startAuthentication and the URL and app-to-app starts first set operationFlow to the kind of
 * operation, then launch the service call in viewModelScope. stateFlow holds a pending-link flag
 * that the activity clears through onPendingIntentHandled. initializeDeviceKey suspends until
 * authService reports enabled, so it only finishes after initializeClient has made the client
 * ready.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.dsl.module

class CoordinatorViewModel : ViewModel(), KoinComponent, OperationClient {

    private val authService: AuthService by inject()
    private val storage: AccountStore by inject()
    private val regService: RegistrationViewModel by inject()
    val authManager: AuthenticationManager by inject()
    private val preferences: DeviceKeyController by inject()
    private val coordinatorService: CoordinatorService by inject()

    /**
     * Bundles onApp2AppAuth and hasAccount as function references for App2AppCallbacks.
     */
    private val authCallbacks = App2AppCallbacks(::onApp2AppAuth, ::hasAccount)

    /**
     * Both flows are read once from authService at construction, and isEnabled.value gates most of
     * the entry points below.
     */
    val isEnabled = authService.isEnabled()
    val isAuthenticated = authService.isAuthenticated()
    private val _stateFlow = MutableStateFlow(false)
    val stateFlow = _stateFlow.asStateFlow()
    /** Set while a link received by the activity waits to be handled. */
    val stateFlag: MutableStateFlow<Boolean> get() = _stateFlow
    /**
     * The URL callback starts the operation with notifyOnError false, so errors from deep links
     * are never reported.
     */
    val routeName = DeeplinkHandler({ url -> startOperationFromUrl(url, {}, false) }, ::onApp2AppAuth)

    fun onPendingIntentHandled() {
        _stateFlow.value = false
    }

    /** Starts the authentication SDK; a failure (e.g. a rooted device) is logged and leaves it unset. */
    suspend fun initializeClient() {
        try {
            authService.initialize()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            android.util.Log.e("NEVIS-CLIENT", "Client initialization failed", e)
        }
    }

    /** Registers the device key once the client is ready, so the app can get its bearer tokens. */
    suspend fun initializeDeviceKey() {
        authService.isEnabled().first { it }
        try {
            preferences.initialize()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            android.util.Log.e("DEVICE-KEY", "Device key initialization failed", e)
        }
    }

    private val _operationFlow = MutableStateFlow<OperationResult>(OperationResult.None)
    val operationFlow = _operationFlow.asStateFlow()

    private val _resultFlow = MutableStateFlow<AuthResult?>(null)
    val resultFlow = _resultFlow.asStateFlow()

    fun register() {
        // When the service is not enabled, nothing changes, not even operationFlow.
        if (!isEnabled.value) return

        _operationFlow.value = OperationResult.Registration

        regService.apply {
            try {
                reset()
                // With 10 or more stored accounts, the thrown exception goes to the catch blocks
                // below instead of reaching the InteractionRequired update.
                if (this@CoordinatorViewModel.storage.accounts.value.size >= 10) {
                    throw AuthException.RegistrationException.TooManyAccountsException()
                }
                repository.updateState(RegistrationState.InteractionRequired(RegistrationStep.ConnectOrRegisterDimilar(null, false), null))
            } catch (e: RegistrationFlowException) {
                repository.updateState(e.state.error(e.error))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ErrorMapper.map(e, ErrorSource.Registration).let { error ->
                    ErrorLogger.log(
                        e = e,
                        error = error,
                        tag = "registration",
                        level = LogLevel.ERROR
                    )
                    repository.updateState(RegistrationState.Error(error))
                }
            }
        }
    }

    fun startRegistration(tokenTitle: String, deviceName: String) {
        _operationFlow.value = OperationResult.Registration
        viewModelScope.launch {
            regService.submitRegistration(tokenTitle, deviceName)
        }
    }

    fun startAuthentication(request: AuthRequest.Operation) {
        _operationFlow.value = OperationResult.Authentication
        viewModelScope.launch {
            authManager.processAuthResult(request)
        }
    }

    fun startFlowFromAccount(onEvent: (AuthResult) -> Unit, accountName: String) {
        if (!isEnabled.value) return
        viewModelScope.launch {
            // An unknown account name ends the coroutine quietly, and onEvent runs only when
            // syncAccount returns a non-null result.
            val account =
                storage.accounts.value.find { it.id == accountName }
                    ?: return@launch
            authManager.syncAccount(account)?.let { onEvent.invoke(it) }
        }
    }

    fun reset() {
        _operationFlow.value = OperationResult.None
        // Clearing is launched in the store's own scope, not in viewModelScope.
        storage.scope.launch {
            storage.clear()
        }
    }

    fun startOperationFromUrl(
        url: String,
        onEvent: (AuthException) -> Unit,
        notifyOnError: Boolean,
    ) {
        // Unlike the QR variant below, this one returns early when the service is not enabled, and
        // it reports only errors, and only when notifyOnError is true.
        val startOperation = NevisHelper::startOperationFromUrl
        if (!authService.isEnabled().value) return
        viewModelScope.launch {
            val error = startOperation(authService, url, this@CoordinatorViewModel)
            if (notifyOnError && error != null) onEvent(error)
        }
    }

    /** The QR scanner's start: [onEvent] gets null once the operation runs, or its error. */
    override fun startOperationFromUrl2(url: String, onEvent: (AuthException?) -> Unit, notifyOnError: Boolean) {
        viewModelScope.launch {
            val error = NevisHelper.startOperationFromUrl(authService, url, this@CoordinatorViewModel)
            // Success always reaches onEvent with null, while an error reaches it only when
            // notifyOnError is set.
            if (error == null || notifyOnError) onEvent(error)
        }
    }

    private fun onApp2AppAuth(token: String) {
        // operationFlow is set to Authentication only when the service is enabled, and then the
        // token-based flow starts.
        if (!authService.isEnabled().value) return
        _operationFlow.value = OperationResult.Authentication
        viewModelScope.launch {
            authManager.startApp2AppAuthentication(token)
        }
    }

    // Waits until the store reports ready, then gives the account a short time to show up.
    suspend fun hasAccount(accountId: String?): Boolean {
        storage.accountsFlow.first { it }
        // A null from the timeout means the account did not appear within HAS_ACCOUNT_TIMEOUT, so
        // the result is false; a null accountId matches only an account whose id is null.
        return withTimeoutOrNull(HAS_ACCOUNT_TIMEOUT) {
            storage.accounts.first { accounts -> accounts.any { it.id == accountId } }
        } != null
    }

    companion object {
        val coordinatorModule = module {
            // factory gives a new instance for each Koin lookup rather than a singleton.
            factory { CoordinatorViewModel() }
        }

        val HAS_ACCOUNT_TIMEOUT = 2.seconds
    }
}
