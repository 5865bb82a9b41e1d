@file:JvmName("AuthenticationScreenKt")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import ch.zalvatix.access.R

/**
 * The running authentication of [manager] (the coordinator's): the account or method to choose, the
 * PIN (tries left, lock-out), the confirmation, then its outcome; [onDone] leaves the screen.
 */
@Composable
fun AuthenticationScreen(manager: AuthenticationManager, onDone: () -> Unit) {
    val uiState = AuthenticationUiState(manager.authState.collectAsState().value)
    // An answer the flow no longer waits for ends it with its error.
    val answer: (() -> Unit) -> Unit = { block ->
        try {
            block()
        } catch (e: AuthException) {
            manager.setState(AuthState.IrrecoverableError(e, manager.flowType))
        }
    }
    val listener = manager.stateListener
    Column {
        when (val step = uiState.step) {
            is AuthState.Initial, is AuthState.Started -> {}
            is AuthState.Loading -> {
                CircularProgressIndicator()
                step.prompt?.let { Text(it.text) }
            }
            is AuthState.InteractionRequired -> when (val state = step.state) {
                is AccountSelectionState.SelectAccounts -> {
                    Text(stringResource(R.string.account_selection_title))
                    Text(stringResource(R.string.account_selection_hint))
                    state.accounts.forEach { account ->
                        TextButton(onClick = { answer { listener.selectAccount(account) } }) {
                            Text(account.displayName ?: account.id)
                        }
                    }
                    CancelButton { answer { listener.cancel() } }
                }
                is AccountSelectionState.Common -> AuthEventContent(state.common, step.info, listener, answer)
            }
            is AuthState.Success -> {
                Text(stringResource(R.string.ok))
                TextButton(onClick = { manager.reset(); onDone() }) { Text(stringResource(R.string.dialog_close)) }
            }
            is AuthState.IrrecoverableError -> {
                ScanErrorMessage(step.exception)
                TextButton(onClick = { manager.reset(); onDone() }) { Text(stringResource(R.string.dialog_close)) }
            }
        }
    }
}

@Composable
private fun CancelButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(stringResource(R.string.registration_cancel)) }
}

/** A prompt of the authentication: each answers the listener once. */
@Composable
private fun AuthEventContent(
    event: AuthEvent,
    info: AuthData?,
    listener: SelectionFlow.Handler,
    answer: (() -> Unit) -> Unit,
) {
    event.account?.let { Text(it.displayName ?: it.id) }
    when (event) {
        is AuthEvent.MethodsAvailable -> {
            event.methods.forEach { method ->
                TextButton(onClick = { answer { listener.selectMethod(method) } }) { Text(method.type.name) }
            }
            CancelButton { answer { listener.cancel() } }
        }
        is AuthEvent.PinPrompt -> {
            val pinInfo = event.pinInfo
            val shown = pinInfo.lastRejected || pinInfo.remainingTries != null || pinInfo.lockedSeconds > 0L
            PinContent(
                title = stringResource(R.string.pin_field_label),
                pinState = if (shown) {
                    ValidationResult.Error(null, pinInfo.remainingTries?.toLong(), pinInfo.lockedSeconds.takeIf { it > 0L })
                } else {
                    null
                },
                onValueChange = {},
                invalid = pinInfo.lastRejected,
                onSubmit = { pin -> answer { listener.submitPin(pin) } },
            )
            CancelButton { answer { listener.cancel() } }
        }
        is AuthEvent.PinChangePrompt -> {
            var oldPin by remember(event) { mutableStateOf("") }
            var newPin by remember(event) { mutableStateOf("") }
            TextField(oldPin, { oldPin = it }, label = { Text(stringResource(R.string.pin_field_label)) })
            TextField(newPin, { newPin = it }, label = { Text(stringResource(R.string.pin_confirm_title)) })
            TextButton(onClick = { answer { listener.submitPinChange(oldPin, newPin) } }) { Text(stringResource(R.string.ok)) }
            CancelButton { answer { listener.cancel() } }
        }
        is AuthEvent.PasscodePrompt -> {
            var value by remember(event) { mutableStateOf("") }
            TextField(value, { value = it })
            TextButton(onClick = { answer { listener.submit(value) } }) { Text(stringResource(R.string.ok)) }
            CancelButton { answer { listener.cancel() } }
        }
        is AuthEvent.ConfirmationPrompt -> {
            info?.rpName?.let { Text(it) }
            info?.message?.let { Text(it) }
            TextButton(onClick = { answer { listener.confirm() } }) { Text(stringResource(R.string.consent_confirm)) }
            CancelButton { answer { listener.cancel() } }
        }
        is AuthEvent.Started -> CancelButton { answer { listener.cancel() } }
        is AuthEvent.Error -> {}
    }
}
