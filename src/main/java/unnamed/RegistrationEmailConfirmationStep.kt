/*
 * Composes the email confirmation step of registration: headline and body text, a code input
 * field, an animated error hint, the address the code was sent to, and a resend action gated by a
 * countdown. Code text, errors and actions come from the caller through parameters and callbacks;
 * the only local state is the saved countdown and a flag that hides the error once the field gains
 * focus.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ch.zalvatix.access.R
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

@Composable
fun RegistrationEmailConfirmationStep(
    email: String,
    emailCode: String,
    emailCodeError: EmailCodeError?,
    emailCodeErrorText: String?,
    withUpdatedEmailCode: (String) -> Unit,
    withEmailVerify: (String) -> Unit,
    withEmailCodeResend: () -> Unit,
) {
    // Seconds left before a resend is allowed; rememberSaveable keeps it across configuration
    // changes and process recreation. It starts at 0, so the countdown is idle until set, and the
    // state object itself is handed to ResendCodeAction below.
    val resendCountdown = rememberSaveable { mutableLongStateOf(0L) }
    val isCountdownActive = resendCountdown.longValue > 0L
    // Counts the resend countdown down by one every second while it is running.
    LaunchedEffect(resendCountdown.longValue) {
        // The effect is keyed on the value, so each decrement restarts it: from 3 it waits a
        // second to 2, then 1, then 0, where this check ends the loop.
        if (isCountdownActive) {
            delay(1000.milliseconds)
            resendCountdown.longValue -= 1L
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .imePadding()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column {
            Text(
                text = stringResource(R.string.email_confirmation_headline),
                color = themeColor(ColorToken.TEXT_PRIMARY),
                textAlign = TextAlign.Center,
                style = AppTypography.headline
            )
            Text(
                text = stringResource(R.string.email_confirmation_body),
                modifier = Modifier.semantics { heading() },
                color = themeColor(ColorToken.TEXT_PRIMARY),
                textAlign = TextAlign.Center,
                style = AppTypography.body
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // Reset to false whenever the error text or error changes, so a new error shows again even
        // after the field was focused.
        var hiddenError by remember(emailCodeErrorText, emailCodeError) { mutableStateOf(false) }
        val isEmailCodeEmpty = emailCode.length == 0
        // The error is shown only while the field is empty and has not been focused since the
        // error arrived; typing any character hides it.
        val isErrorVisible = emailCodeError != null && isEmailCodeEmpty && !hiddenError
        // LOCKED wins over the error state: the field is disabled, shown empty and gets no error
        // text, while the hint below can still appear.
        val isLocked = emailCodeError == EmailCodeError.LOCKED
        val fieldState = if (isLocked) {
            InputFieldState.Disabled
        } else if (isErrorVisible) {
            InputFieldState.Error
        } else {
            InputFieldState.Normal
        }
        val fieldValue = if (isLocked) "" else emailCode
        val fieldErrorText = if (isErrorVisible && !isLocked) emailCodeErrorText else null
        AppTextField(
            value = fieldValue,
            onValueChange = withUpdatedEmailCode,
            state = fieldState,
            isPassword = false,
            errorText = fieldErrorText,
            label = stringResource(R.string.email_confirmation_code_label),
            onImeAction = withEmailVerify,
            onFocus = { hiddenError = true },
        )
        AnimatedVisibility(visible = isErrorVisible) {
            EmailCodeErrorHint(error = emailCodeError)
        }
        Spacer(modifier = Modifier.height(12.dp))
        Column {
            Text(
                text = stringResource(R.string.email_confirmation_sent_to),
                color = themeColor(ColorToken.TEXT_PRIMARY),
                textAlign = TextAlign.Center,
                style = AppTypography.caption
            )
            Text(
                text = email,
                color = themeColor(ColorToken.TEXT_PRIMARY),
                textAlign = TextAlign.Center,
                style = AppTypography.bodyEmphasized
            )
            // Crossfade animates between the countdown and idle forms of the resend action
            // whenever the countdown starts or reaches zero.
            Crossfade(targetState = isCountdownActive, label = "resendCountdown") { countdownActive ->
                ResendCodeAction(
                    countdownActive = countdownActive,
                    resendCountdown = resendCountdown,
                    onResend = withEmailCodeResend,
                )
            }
        }
    }
}
