package unnamed

import android.util.Log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.dsl.module
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration.Companion.milliseconds

/**
 * Runs an authentication request from parsing or account sync through to a final AuthState, which
 * is published on stateFlow. It decrypts any extra auth data, picks a FlowType and, if no account
 * exists yet, waits on pendingResult. It then calls authService.authenticate, whose steps reach
 * AccountAuthHandler. Once an IrrecoverableError is stored, setState refuses later states; only
 * direct writes to stateFlow (reset and the Loading writes at the start of each run) replace it.
 */
class AuthenticationManager(
    val authService: AuthService,
    val cryptoHelper: CryptoHelper,
    val accountStore: AccountStore,
) {

    /**
     * Mutable and public, so writes made here bypass the error latch in setState.
     */
    val stateFlow: MutableStateFlow<AuthState> = MutableStateFlow<AuthState>(AuthState.Initial.DEFAULT)
    val authState: StateFlow<AuthState> = stateFlow.asStateFlow()
    /**
     * Set by processAuthResult and used in every state and error report; reset leaves it
     * unchanged, so the next run starts with the previous flow type.
     */
    var flowType: FlowType = FlowType.Other
    /**
     * Awaited by processAuthResult only while no account exists. Completing it with false, as
     * reset does, makes that run reject the operation and return.
     */
    var pendingResult = CompletableDeferred<Boolean>()
    /**
     * Passed to every authService.authenticate call; its onStep decisions publish states through
     * setState.
     */
    val stateListener = AccountAuthHandler(accountStore.accounts)
    /**
     * Filled by processAuthResult, from the request or by decryption; reset does not clear it.
     */
    var authData: AuthData? = null
    var sessionToken: String? = null
    var dataId: String? = null

    /**
     * An inner class so that onStep can read flowType and authData and call setState and
     * reportError on the owning manager.
     */
    inner class AccountAuthHandler(
        accounts: StateFlow<List<Account>>,
    ) : SelectionFlow.Handler(accounts) {

        /**
         * Any step that is not an AccountSelectionState throws here. The checks run in this order:
         * empty selection, single account, no methods, single method, and finally user
         * interaction.
         */
        override fun onStep(step: Any?) {
            val item = step as AccountSelectionState
            Log.d("AUTHENTICATION", item.toString())
            // An empty offer is explained using the handler's full account list. No accounts gives
            // a reported general error. One account gives a PIN-blocked or login-factor error.
            // Several accounts give an error that depends on flowType.
            if (item is AccountSelectionState.SelectAccounts && item.accounts.isEmpty()) {
                val accounts = accountsFlow.value.toMutableList()
                if (accounts.isEmpty()) {
                    val exception =
                        AuthException.HardwareException.HardwareDetailException("SDK-UNKNOWN", "error_sdk_general_title", "error_sdk_general_text", "No accounts available for this operation")
                    reportError(exception, exception)
                    setState(AuthState.IrrecoverableError(exception, flowType))
                    return
                }
                // With exactly one account, its isPinBlocked flag picks the exception; unlike the
                // no-account case, nothing is sent to reportError.
                if (accounts.size == 1) {
                    val exception = if (accounts.first().isPinBlocked)
                        AuthException.LoginException.PinBlockedException()
                    else
                        AuthException.LoginException.LoginFactorException()
                    setState(AuthState.IrrecoverableError(exception, flowType))
                    return
                }
                // With several accounts, all of them unusable: a recovery flow gets
                // LoginFactorException, and every other flow gets the NO-ACC-AVAILABLE detail
                // error.
                val exception = if (flowType == FlowType.Recovery)
                    AuthException.LoginException.LoginFactorException()
                else
                    AuthException.LoginException.LoginDetailException(
                        "NO-ACC-AVAILABLE",
                        "error_no_working_accounts_available_title",
                        "error_no_working_accounts_available_text",
                        "All accounts are either pin-blocked or the login factor isn't working"
                    )
                setState(AuthState.IrrecoverableError(exception, flowType))
                return
            }
            // A single offered account needs no prompt, so it is selected at once and no state is
            // published for this step.
            if (item is AccountSelectionState.SelectAccounts && item.accounts.size == 1) {
                Log.d("AUTHENTICATION", "Automatically selecting ${item.accounts.first()}")
                selectAccount(item.accounts.first())
                return
            }
            if (item is AccountSelectionState.Common) {
                val e = item.common
                // An empty method list is checked before the single-method case below, so it ends
                // the flow instead of being auto-selected.
                if (e is AuthEvent.MethodsAvailable && e.methods.isEmpty()) {
                    val exception =
                        AuthException.HardwareException.HardwareDetailException("SDK-UNKNOWN", "error_sdk_general_title", "error_sdk_general_text", "No authentication methods available")
                    reportError(exception, exception)
                    setState(AuthState.IrrecoverableError(exception, flowType))
                    return
                }
            }
            if (item is AccountSelectionState.Common) {
                val e = item.common
                if (e is AuthEvent.MethodsAvailable && e.methods.size == 1) {
                    Log.d("AUTHENTICATION", "Automatically selecting ${e.methods.first()}")
                    selectMethod(e.methods.first())
                    return
                }
            }
            // Every other step needs the user; authData and its rpIconUrl may be null here.
            setState(AuthState.InteractionRequired(item, authData, authData?.rpIconUrl, flowType))
        }
    }

    companion object {

        val authenticationModule = module {
            // A factory, so each injection gets a fresh manager with its own state and listener;
            // the three get() calls resolve the constructor's dependencies by type.
            factory { AuthenticationManager(get(), get(), get()) }
        }

        // Declines every prompt it receives
        val cancellingPrompter: AuthPrompter = object : AuthPrompter {
            override fun promptPinChange(onChange: (String, String) -> Unit, onCancel: () -> Unit) {
                onCancel()
            }

            override fun promptAccountSelection(selection: AccountSelection) {
                selection.cancel()
            }

            override fun promptBiometrics(onCancel: () -> Unit, onResult: (String) -> Unit) {
                onCancel()
            }

            override fun promptAuthenticatorSelection(
                methods: ArrayList<AuthMethod>,
                context: SelectionContext,
                callback: MethodCallback,
            ) {
                callback.cancel()
            }

            override fun promptConfirmation(onConfirm: () -> Unit, onDecline: () -> Unit) {
                onDecline()
            }

            override fun promptPasscode(onCancel: () -> Unit, onResult: (String) -> Unit) {
                onCancel()
            }

            override fun promptPin(onPin: (String) -> Unit, onCancel: () -> Unit, policy: PinPolicy) {
                onCancel()
            }
        }
    }

    /**
     * Latches the first IrrecoverableError: later states, including Success, are dropped until
     * something writes stateFlow directly. Every error call finishes the listener, even when an
     * earlier error is the one kept.
     */
    fun setState(state: AuthState) {
        if (stateFlow.value !is AuthState.IrrecoverableError) {
            stateFlow.value = state
        }
        if (state is AuthState.IrrecoverableError) {
            stateListener.finish()
        }
    }

    /**
     * Returns Unit when the request finishes, is rejected as wrong-device or is cancelled while
     * waiting. Returns null after any mapped error. Coroutine cancellation is rethrown.
     */
    suspend fun processAuthResult(result: AuthRequest.Operation): Unit? {
        try {
            try {
                // flowType is recomputed only below, so this Loading state still carries the
                // previous run's flow type.
                stateFlow.value = AuthState.Loading(0.5, flowType)
                stateListener.reset()

                // Only Encrypted requests carry a payload; for Direct ones this is null and no
                // decryption happens.
                val encrypted = (result as? AuthRequest.Operation.Encrypted)?.payload
                var data = result.authData()
                if (data == null) {
                    data = if (encrypted != null) {
                        // Decryption is used only when the request itself has no auth data. A
                        // failed Result is logged and treated as no data, so the flow continues
                        // without it.
                        val decrypted = cryptoHelper.decrypt(encrypted)
                        if (decrypted != null) {
                            decrypted.onFailure { error ->
                                Log.w("AUTHENTICATION", "Decrypting additional authentication data failed: $error")
                            }
                            decrypted.getOrNull()
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
                authData = data
                // Recovery takes precedence: a RECOVERY use case inside a TRXCONF payload still
                // gives FlowType.Recovery.
                flowType = when {
                    authData?.useCase == "RECOVERY" -> FlowType.Recovery
                    encrypted?.type == "TRXCONF" -> FlowType.Confirmation
                    else -> FlowType.Other
                }
                sessionToken = authData?.session?.token
                    ?.let { cryptoHelper.decryptToken(it) }
                dataId = authData?.id
                Log.d("AUTHENTICATION", "Additional Authentication Data: $authData")

                if (flowType == FlowType.Recovery) {
                    // Recovery only; any exception from the check ends in the outer catch as an
                    // irrecoverable error.
                    checkDeviceInformation(authData?.account?.id)
                }

                val accounts = accountStore.accounts.value.toMutableList()
                val authDataAccount = authData?.account?.id

                // The operation is meant for an account that is not on this device
                if (authDataAccount != null && accounts.none { it.id == authDataAccount }) {
                    // The error is published before the backend is told, and the method returns
                    // Unit, not null.
                    setState(AuthState.IrrecoverableError(AuthException.LoginException.WrongDeviceException(), flowType))
                    notifyCancellation(result)
                    return Unit
                }
                // Without any account, wait until one has been registered
                if (accounts.isEmpty()) {
                    val registration = CompletableDeferred<Boolean>()
                    // Stored so that reset can complete it; any earlier deferred is replaced
                    // without being completed.
                    pendingResult = registration
                    setState(AuthState.Started(0.0))
                    if (!registration.await()) {
                        notifyCancellation(result)
                        return Unit
                    }
                    setState(AuthState.Loading(0.55, flowType))
                }
                // Both request variants carry the operation, so the later steps do not depend on
                // which kind arrived.
                val operation = when (result) {
                    is AuthRequest.Operation.Direct -> result.operation
                    is AuthRequest.Operation.Encrypted -> result.operation
                }
                val dataSet = authService.authenticate(operation, stateListener, true)
                // If onStep already latched an error during authenticate, this Success is dropped
                // but the method still returns Unit.
                setState(AuthState.Success(dataSet, flowType))
                return Unit
            } catch (e: AuthException.LoginException.PinBlockedException) {
                // The store is updated for the selected account, if any, and the rethrow hands the
                // exception to the general handler below for reporting.
                val account = stateListener.selectedAccount
                if (account != null) {
                    accountStore.setPinEnabled(account, true)
                }
                throw e
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            reportError(e, mapAuthError(e, ErrorOrigin.Other))
            val account = stateListener.selectedAccount
            // Only a HardwareException with a known selected account tries credential removal;
            // every other error is published directly.
            if (e !is AuthException.HardwareException || account == null) {
                setState(AuthState.IrrecoverableError(mapAuthError(e, ErrorOrigin.Other), flowType))
                return null
            }
            // Drop the account's credentials if the device check asks for it
            try {
                setState(AuthState.Loading(stateFlow.value.progress, flowType))
                val removed = removeAccountCredentials(account)
                // A successful removal is reported as a login-factor problem; otherwise the
                // original mapped error is shown.
                val exception = if (removed)
                    AuthException.LoginException.LoginFactorException()
                else
                    mapAuthError(e, ErrorOrigin.Other)
                setState(AuthState.IrrecoverableError(exception, flowType))
                return null
            } catch (syncError: CancellationException) {
                throw syncError
            } catch (syncError: Throwable) {
                // If removal itself fails, the failure is only logged and the original error is
                // published.
                Log.e("AUTHENTICATION", "Failed to do device sync on error: $syncError")
                setState(AuthState.IrrecoverableError(mapAuthError(e, ErrorOrigin.Other), flowType))
                return null
            }
        }
    }

    suspend fun startAuthentication(intent: String): Unit? {
        try {
            stateFlow.value = AuthState.Loading(0.5, null, flowType)
            stateListener.reset()
            // processAuthResult handles its own errors, so this catch mainly covers parsing
            // failures and the reset above.
            return processAuthResult(AuthRequestParser.parse(authService, intent))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val exception = mapAuthError(e, ErrorOrigin.Other)
            reportError(e, exception)
            setState(AuthState.IrrecoverableError(exception, flowType))
        }
        return null
    }

    /** An authentication that another app handed over ([token]: its link or payload). */
    suspend fun startApp2AppAuthentication(token: String): Unit? = startAuthentication(token)

    /**
     * Builds an in-app operation for the account and authenticates it. Progress rises by 0.05, so
     * 0.5 becomes 0.55. The result is returned even if the latch drops the Success state. Errors
     * are handled as in processAuthResult, but with no PIN-blocked step.
     */
    suspend fun syncAccount(account: Account): AuthResult? {
        try {
            stateFlow.value = AuthState.Loading(stateFlow.value.progress + 0.05, null, flowType)
            stateListener.reset()
            val tokenResult = authService.createInAppOperation(account.id)
            return authService.authenticate(tokenResult, stateListener, true)
                .also {
                    setState(AuthState.Success(it, flowType))
                }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            reportError(e, mapAuthError(e, ErrorOrigin.Other))
            val selected = stateListener.selectedAccount
            if (e !is AuthException.HardwareException || selected == null) {
                setState(AuthState.IrrecoverableError(mapAuthError(e, ErrorOrigin.Other), flowType))
                return null
            }
            // Drop the account's credentials if the device check asks for it
            try {
                setState(AuthState.Loading(stateFlow.value.progress, null, flowType))
                val removed = removeAccountCredentials(selected)
                val exception = if (removed)
                    AuthException.LoginException.LoginFactorException()
                else
                    mapAuthError(e, ErrorOrigin.Other)
                setState(AuthState.IrrecoverableError(exception, flowType))
                return null
            } catch (syncError: CancellationException) {
                throw syncError
            } catch (syncError: Throwable) {
                Log.e("AUTHENTICATION", "Failed to do device sync on error: $syncError")
                setState(AuthState.IrrecoverableError(mapAuthError(e, ErrorOrigin.Other), flowType))
                return null
            }
        }
    }

    fun reset() {
        // A direct write, so it also clears a latched error.
        stateFlow.value = AuthState.Initial.DEFAULT
        sessionToken = null
        dataId = null
        stateListener.reset()
        // Releases a processAuthResult that is waiting for registration with false, which makes it
        // reject and return. Completing an already-completed deferred has no effect, and the new
        // deferred is ready for the next run.
        pendingResult.complete(false)
        pendingResult = CompletableDeferred()
    }

    suspend fun checkDeviceInformation(account: String?) {
        Log.d("AUTHENTICATION", "Performing DeviceInformationCheck")
        // Errors from the check are only logged; the sync still runs on whatever items came back.
        val result = authService.checkDeviceInformation()
        if (result.errors.isNotEmpty()) {
            Log.w("AUTHENTICATION", "DeviceInformationCheck returned errors: ${result.errors}")
        }
        // && binds tighter than ||, so every Unregistered item is kept, while Outdated items are
        // kept only when no account is given or the account id matches.
        val relevantDeviceInformation = result.items.filter {
            (it is DeviceInfoItem.Unregistered ||
                it is DeviceInfoItem.Outdated && (account == null || it.account.id == account))
        }
        if (relevantDeviceInformation.isNotEmpty()) {
            Log.d("AUTHENTICATION", "Performing DeviceInformationSync")
            val syncResult = authService.syncDeviceInformation(relevantDeviceInformation)
            if (syncResult.isNotEmpty()) {
                Log.w("AUTHENTICATION", "DeviceInformationSync returned errors: $syncResult")
            }
        }
    }

    /**
     * Returns true, after unlinking, when the check lists an Orphaned item for this account. It
     * also does so when this is the only verified account and every reported error is
     * LinkInfo.Missing. Example: one verified account equal to this one with errors [Missing]
     * gives true; the same case with no errors gives false.
     */
    suspend fun removeAccountCredentials(account: Account): Boolean {
        Log.d("AUTHENTICATION", "Performing DeviceInformationCheck")
        val result = authService.checkDeviceInformation()
        val activeAccounts = accountStore.accounts.value.filter {
            it.isVerified
        }
        val hasCredentials = result.items.filterIsInstance<DeviceInfoItem.Orphaned>()
            .filter { it.account.id == account.id }
            .isNotEmpty()
        Log.d("AUTHENTICATION", "DeviceInformationCheck result: $result, #activeAccounts: ${activeAccounts.size}")
        if (!hasCredentials) {
            if (activeAccounts.size != 1
                || activeAccounts[0].id != account.id
                || result.errors.isEmpty()
            ) {
                return false
            }
            // Reaching this line means errors is non-empty, so any error other than
            // LinkInfo.Missing stops the removal.
            if (result.errors.isNotEmpty()
                && !result.errors
                    .all { it is LinkInfo.Missing }
            ) {
                return false
            }
        }
        Log.d("AUTHENTICATION", "Removing Nevis credentials for account: ${account.id}")
        accountStore.unlinkAccount(
            account, true
        )
        return true
    }

    suspend fun notifyCancellation(request: AuthRequest.Operation) {
        Log.d("AUTHENTICATION", "Rejecting the operation to inform the backend about the cancellation")
        // The reject call is limited to 3000 ms; on timeout the method returns normally, while an
        // exception from reject still propagates to the caller.
        withTimeoutOrNull(3000.milliseconds) {
            authService.reject(request)
        }
    }

    fun reportError(exception: Throwable, out: AuthException) {
        // Tags the report with the runtime class name of the current flowType, which reflects the
        // last processed request.
        val useCase = flowType::class.simpleName
        reportException(
            exception, out, "authentication",
            mapOf("auth_use_case" to (useCase ?: ""))
        )
    }
}
