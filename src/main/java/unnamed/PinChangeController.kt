/*
 * Runs a PIN re-entry flow for one account and publishes every step as a PinChangeState through
 * the read-only flow exposed as scope. startPinChange stores the account and registers
 * authListener with AuthService. Each event the listener receives stores a session and moves the
 * state to Ready. Only in Ready may onNewPinEntered authenticate the entered PIN through
 * PinAuthHandler, and a PIN that passes is kept so later listener events report it as a PinResult.
 * Failures end in Failed, while coroutine cancellation is rethrown.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.dsl.module
import unnamed.AuthException.InternalException.UnknownException
import unnamed.AuthException.LoginException.PinBlockedException

internal class PinChangeController(
    private val authService: AuthService,
    private val pinStorage: AccountsController,
) {
    /**
     * Set only after authenticate returns without throwing; authListener reads it to decide
     * whether to emit a PinResult.
     */
    private var currentPin: String? = null

    private data class PinSession(val info: OtpInfo, val token: SessionToken)

    private var account: Account? = null
    private var session: PinSession? = null

    private val stateFlow = MutableStateFlow<PinChangeState>(PinChangeState.Idle)

    val scope = stateFlow.asStateFlow()

    suspend fun onNewPinEntered(pin: String) {
        try {
            Log.d("PIN-CHANGE", "Current pin entered")
            // Calls are refused unless authListener has set Ready; the captured Ready event is
            // reused for the PinResult below.
            val state = stateFlow.value as? PinChangeState.Ready
                ?: throw InternalErrorException("You're not allowed to call onNewPinEntered in this state", null)

            val account = account ?: throw InternalErrorException("PinChangeController has no account set", null)

            try {
                // Adds 0.05 to the progress reported by the current state, which is the Ready
                // state checked above.
                stateFlow.value = PinChangeState.Progress(stateFlow.value.progress + 0.05)

                val authRequest = authService.createInAppOperation(account.id)

                // Authenticate with the entered pin
                authService.authenticate(authRequest, PinAuthHandler(pin, { }), crashIfInvalidToken = false)

                stateFlow.value = PinChangeState.PinResult(state.event, pin, null)

                // Stored after the PinResult is emitted, so listener events from this point on
                // also report this PIN.
                currentPin = pin
            } catch (e: AuthException) {
                // The failure is only reported while the progress state is still shown
                if (stateFlow.value is PinChangeState.Progress) {
                    // Otherwise the exception is swallowed, keeping whatever state a listener
                    // event set in the meantime.
                    throw e
                }
            }
        } catch (e: AuthException) {
            stateFlow.value = PinChangeState.Failed(e)
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of turning into a Failed
            // state.
            throw e
        } catch (t: Throwable) {
            // Any other error is wrapped in UnknownException, keeping only its message.
            stateFlow.value = PinChangeState.Failed(UnknownException(t.message, null))
        }
    }

    /**
     * Each event overwrites the session and resets the state to Ready, which lets onNewPinEntered
     * run again.
     */
    private val authListener = PinEventListener { info, userInfo, token, event ->
        session = PinSession(userInfo, token)

        stateFlow.value = PinChangeState.Ready(event)

        // Once a pin was entered, report its result unless the error reason is one of the first four
        val currentPin = currentPin
        // Example: an Error whose reason has ordinal 2 leaves the state at Ready; ordinal 5 gives
        // a PinResult carrying that reason; a non-error event gives a PinResult with a null
        // reason.
        if (currentPin != null && (event !is AuthEvent.Error || event.reason.ordinal !in 0..3)) {
            stateFlow.value = PinChangeState.PinResult(event, currentPin, (event as? AuthEvent.Error)?.reason)
        }
    }

    suspend fun startPinChange(newAccount: Account) {
        try {
            try {
                Log.d("PIN-CHANGE", "Start: ${newAccount.id}")
                // Reaching Done shows that the listener was registered. Ready is set only when the
                // listener gets an event.
                stateFlow.value = PinChangeState.Progress(0.5)

                account = newAccount
                // The account is stored before registration, so a Ready state caused by the
                // listener finds an account in onNewPinEntered.
                authService.registerListener(newAccount.id, authListener)

                session = null
                stateFlow.value = PinChangeState.Done
            } catch (e: PinBlockedException) {
                // A blocked PIN marks PIN as enabled for the account, then the rethrow ends the
                // flow in Failed.
                pinStorage.setPinEnabled(newAccount, true)
                throw e
            }
        } catch (e: AuthException) {
            stateFlow.value = PinChangeState.Failed(e)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            stateFlow.value = PinChangeState.Failed(UnknownException(t.message, null))
        }
    }

    /**
     * Answers AuthFlowHandler callbacks for a PIN-only flow; every non-PIN callback throws
     * InternalErrorException.
     */
    internal class PinAuthHandler(
        private val pin: String,
        private val nextStep: (AuthEvent) -> Unit,
    ) : AuthFlowHandler {
        var dispatched = false

        override fun biometric(cb: (String, String) -> Unit, cancel: () -> Unit) {
            throw InternalErrorException("Biometrics should not be required", null)
        }

        override fun pin(selection: MethodSelection) {
            // Picks the first method of type Pin and throws if the selection offers none.
            selection.callback(selection.methods.firstOrNull { it.type == AuthMethodType.Pin } ?: throw InternalErrorException("Pin Auth Method not found", null))
        }

        override fun password(cancel: () -> Unit, cb: (String) -> Unit) {
            throw InternalErrorException("Password should not be required", null)
        }

        @Throws(InternalErrorException::class)
        override fun selectAccount(list: ArrayList<Account>, onSelect: SelectCallback, onCancel: CancelCallback) {
            throw InternalErrorException("There should be no need to select an account", null)
        }

        override fun fingerprint(cb: () -> Unit, cancel: () -> Unit) {
            throw InternalErrorException("Fingerprint should not be required", null)
        }

        override fun devicePasscode(cancel: () -> Unit, cb: (String) -> Unit) {
            throw InternalErrorException("Device Passcode should not be required", null)
        }

        override fun pinEntry(cb: (String) -> Unit, cancel: () -> Unit, event: AuthEvent) {
            // The pin is submitted once; a further prompt is forwarded and cancelled
            if (!dispatched) {
                cb(pin)
                dispatched = true
            } else {
                // Hands the repeated prompt's event to nextStep before cancelling it.
                nextStep(event)
                cancel()
            }
        }
    }

    companion object {
        /**
         * A factory definition, so each injection gets a new controller with its own state.
         */
        val defaultConfig = module {
            factory(definition = PinChangeControllerFactory())
        }
    }
}
