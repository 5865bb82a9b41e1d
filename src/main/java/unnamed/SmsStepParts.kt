package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import ch.zalvatix.access.R

typealias InputFocusRequester = FocusRequester

/** What the SMS step's error sheet offers: contacting support, or calling the number given. */
enum class ContactType { DEFAULT, PHONE }

typealias SmsStepError = ContactType

/** The subtitle of the SMS step is read as a heading of its own. */
class SubtitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = receiver.heading()
}

/** Sets a sheet's visibility: [kind] 1 opens it, any other kind closes it. */
class MutableStateAction(private val kind: Int, private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = kind == 1
    }
}

object SmsStepLambdas {
    /** Shown while the code can be entered. */
    val animatedContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(stringResource(R.string.ifap_ev_inputfield_hint), style = AppTypography.caption)
    }

    val buttonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.smsNotTransmitted))
    }
}

/** The field for the code of the SMS; [maxLength] 0 means no limit. */
@Composable
fun CodeInputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    maxLength: Int,
    errorText: String?,
    enabled: Boolean,
    focusRequester: FocusRequester?,
) {
    Column(modifier) {
        TextField(
            value = value,
            onValueChange = { onValueChange(if (maxLength > 0) it.take(maxLength) else it) },
            modifier = if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier,
            enabled = enabled,
            label = { Text(stringResource(R.string.ifap_ev_inputfield_hint)) },
            isError = errorText != null,
            singleLine = true,
        )
        if (errorText != null) Text(errorText, style = AppTypography.caption)
    }
}

@Composable
fun StepButton(onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
    TextButton(onClick = onClick, content = content)
}

/** A sheet over the step while [visible]; [content] is a composable lambda. */
@Composable
fun StepOverlay(visible: Boolean, focusRequester: FocusRequester?, content: ComposableLambda) {
    if (visible) {
        ModalBottomSheet(onDismissRequest = { focusRequester?.requestFocus() }) {
            content.invoke(currentComposer, 0)
        }
    }
}

/** The info sheet of the SMS step: why no SMS may have come; its button closes it. */
fun InfoSheetContent(showInfo: MutableState<Boolean>): @Composable () -> Unit = {
    Text(stringResource(R.string.smsNotTransmitted), style = AppTypography.title)
    Button(onClick = { showInfo.value = false }, modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.ok))
    }
}

/**
 * The error sheet of the SMS step: for [ContactType.PHONE] the number [message] (formatted when it
 * parses) to call, otherwise the support contact. Either row closes the sheet ([dismissed]).
 */
fun ErrorSheetContent(
    kind: SmsStepError?,
    onAction: () -> Unit,
    message: String,
    onRetry: () -> Unit,
    dismissed: MutableState<Boolean>,
    onDismiss: () -> Unit,
): @Composable () -> Unit = {
    when (kind) {
        ContactType.PHONE -> Column(Modifier.fillMaxWidth().clickable { onAction() }) {
            Text(runCatching { PhoneNumber.parse(message).formatAs(PhoneNumberFormat.INTERNATIONAL) }.getOrNull() ?: message, style = AppTypography.itemTitle)
            Text(stringResource(R.string.error_contact_phone_subtitle), style = AppTypography.caption)
            TextButton(onClick = { dismissed.value = true; onDismiss() }) { Text(stringResource(R.string.ok)) }
        }
        ContactType.DEFAULT -> Column(Modifier.fillMaxWidth().clickable { onAction() }) {
            Text(stringResource(R.string.error_contact_support), style = AppTypography.itemTitle)
            TextButton(onClick = { dismissed.value = true; onRetry() }) { Text(stringResource(R.string.error_try_again)) }
        }
        null -> Unit
    }
}
