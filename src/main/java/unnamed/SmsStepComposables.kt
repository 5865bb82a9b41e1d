/*
 * Renders the SMS code entry step as a scrolling column with a title, subtitle, code field, hint
 * and info button, followed by two overlays. One overlay shows the info content while showInfo is
 * true. The other shows the error sheet whenever kind is non-null. Three remembered values hold
 * the local state: info visibility, one focus requester, and whether the current error was
 * dismissed, which the effect resets whenever a new non-null kind arrives.
 */
package unnamed

import ch.zalvatix.access.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun RegistrationSmsStep(
    message: String,
    onValueChange: (String) -> Unit,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    kind: SmsStepError?,
    onAction: () -> Unit,
    enabled: Boolean = false
) {
    // Shared by the info button's action and InfoSheetContent, and it drives the first overlay's
    // visibility.
    val showInfo = remember { mutableStateOf(false) }
    // One requester shared by the code field and both overlays.
    val focusRequester = remember { InputFocusRequester() }
    // Handed to ErrorSheetContent. While it is true, the error overlay receives null instead of
    // the focus requester.
    val errorDismissed = remember { mutableStateOf(false) }
    // A new error makes its sheet show again
    LaunchedEffect(kind) {
        // Moving to null leaves the flag untouched. An equal error value does not restart the
        // effect, so a dismissed sheet stays without focus until a different error arrives.
        if (kind != null) {
            errorDismissed.value = false
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives this column the height left over, and the scroll keeps long text or
        // large fonts reachable.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.ifap_ev_appbar_title),
                    color = themeColor(ColorToken.TEXT_PRIMARY),
                    textAlign = TextAlign.Center,
                    style = AppTypography.title
                )

                // The semantics properties object is remembered, so the same instance is reused
                // across recompositions.
                Text(
                    text = stringResource(R.string.smsNotTransmitted),
                    color = themeColor(ColorToken.TEXT_SECONDARY),
                    modifier = Modifier.semantics(properties = remember { SubtitleSemantics() }),
                    textAlign = TextAlign.Center,
                    style = AppTypography.body
                )
            }

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Receives the same enabled flag that drives the animated block below. Since
                // enabled defaults to false, callers must pass true explicitly.
                CodeInputField(message, onValueChange, Modifier.fillMaxWidth(), 0, null, enabled, focusRequester)

                // Animates the shared content in and out as enabled changes.
                AnimatedVisibility(visible = enabled, content = SmsStepLambdas.animatedContent)

                Text(
                    text = stringResource(R.string.ifap_ev_inputfield_hint),
                    color = themeColor(ColorToken.TEXT_LABEL),
                    style = AppTypography.caption
                )

                // The action is remembered once, so it keeps the first showInfo state object,
                // which remember also holds for the composable's lifetime.
                StepButton(
                    onClick = remember { MutableStateAction(1, showInfo) },
                    content = SmsStepLambdas.buttonContent
                )
            }
        }
    }

    // Placed outside the main column, so it is composed alongside the page rather than inside the
    // scroll area.
    StepOverlay(
        showInfo.value,
        focusRequester,
        rememberComposableLambda(-1082358405, true, InfoSheetContent(showInfo))
    )
    // Visible whenever kind is non-null. For example, when kind changes from null to an error, the
    // sheet shows with the focus requester. Once ErrorSheetContent sets errorDismissed, the
    // requester is replaced by null until a new error resets the flag.
    StepOverlay(
        kind != null,
        if (!errorDismissed.value) focusRequester else null,
        rememberComposableLambda(
            1035119730,
            true,
            ErrorSheetContent(kind, onAction, message, onRetry, errorDismissed, onDismiss)
        )
    )
}
