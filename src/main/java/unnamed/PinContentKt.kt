/*
 * Compose UI for entering a six-character PIN, with an optional countdown that locks entry.
 * PinContent holds the typed pin and a seconds timer seeded from pinState. It passes both to
 * ProgressMessageContent, which sits inside the scrolling, centered layout from PinContentBody.
 * Each change to pin goes to onValueChange. When invalid is set, reaching six characters also
 * calls onSubmit. A new pinState clears the pin, and focus is requested once the countdown reaches
 * zero.
 */
@file:JvmName("PinContentKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

@Composable
fun PinContent(
    title: String,
    pinState: ValidationResult.Error?,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    footer: String? = null,
    header: String? = null,
    invalid: Boolean = false,
    onSubmit: ((String) -> Unit)?
) {
    val focusRequester = remember { FocusRequester() }
    var pin by remember { mutableStateOf("") }
    val phase = pinState?.phase
    // The timer is keyed on remainingSeconds, so a new value such as 30 starts the count again
    // from 30. It is saveable, so the count survives recreation of the screen.
    var progressTimer by rememberSaveable(pinState?.remainingSeconds) {
        mutableLongStateOf(pinState?.remainingSeconds ?: 0L)
    }

    val isInProgress = progressTimer > 0L

    // Counts the timer down by one every second while it is running
    LaunchedEffect(progressTimer) {
        if (isInProgress) {
            // Each decrement changes the effect key and relaunches the effect, so a timer of 3
            // reaches 0 after about three seconds and then stops.
            delay(1000)
            progressTimer -= 1L
        }
    }

    LaunchedEffect(isInProgress) {
        // This also fires on first composition when remainingSeconds is 0, because isInProgress
        // starts out false.
        if (!isInProgress && pinState?.remainingSeconds != null) {
            focusRequester.requestFocus()
        }
    }

    LaunchedEffect(pinState) {
        // This also runs on first composition. Clearing pin then triggers the pin effect with an
        // empty string.
        pin = ""
    }

    LaunchedEffect(pin) {
        onValueChange(pin)
        // Exactly six characters are required, so five or seven characters do not submit.
        if (invalid && pin.length == 6) {
            onSubmit?.invoke(pin)
        }
    }

    PinContentBody(
        title = title,
        footer = footer,
        header = header,
        modifier = modifier
    ) {
        // The child writes keystrokes back into pin, which drives the effects above.
        ProgressMessageContent(
            phase,
            isInProgress,
            onSubmit,
            focusRequester,
            pinState,
            onValueChange = { pin = it },
            progressTimer,
            value = pin
        )
    }
}

/**
 * The outer column fills the space, scrolls and pads 24 dp. Inside it, one column stacks the
 * optional header, the title and the optional footer, and a second column spaces the caller's
 * content 8 dp apart.
 */
@Composable
fun PinContentBody(
    title: String,
    modifier: Modifier,
    footer: String?,
    header: String?,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            header?.let { HeaderText(it, Modifier.padding(bottom = 2.dp)) }

            Text(
                text = title,
                style = AppTypography.title,
                color = themeColor(ColorToken.CONTENT_PRIMARY),
                textAlign = TextAlign.Center,
                modifier = Modifier.semantics {
                    // Marks the title as a heading so accessibility services can jump to it.
                    heading()
                }
            )

            footer?.let {
                Text(
                    text = it,
                    style = AppTypography.body,
                    color = themeColor(ColorToken.CONTENT_PRIMARY),
                    textAlign = TextAlign.Center
                )
            }
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            content=content
        )
    }
}
