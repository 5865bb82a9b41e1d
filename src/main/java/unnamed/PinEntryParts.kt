@file:JvmName("PinEntryPartsKt")

package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import ch.zalvatix.access.R

/** The check of an entered PIN. */
sealed class ValidationResult {
    data object Valid : ValidationResult()

    /**
     * The PIN was not accepted: [phase] names what happened, [remainingTries] how many tries are
     * left (null when unknown), [remainingSeconds] how long the entry stays locked (null: not).
     */
    data class Error(
        val phase: PinPhase?,
        val remainingTries: Long?,
        val remainingSeconds: Long?,
    ) : ValidationResult()
}

/** A stage of a PIN entry that the field's title names, by its string's key. */
class PinPhase(val titleKey: String)

/** A small heading above a screen's title. */
@Composable
fun HeaderText(text: String, modifier: Modifier) {
    Text(text = text, modifier = modifier, style = AppTypography.body)
}

/**
 * The PIN field: the phase's title and the tries left, the field (disabled while [isInProgress],
 * with the seconds left of the lock-out), and the button that submits the PIN.
 */
@Composable
fun ProgressMessageContent(
    phase: PinPhase?,
    isInProgress: Boolean,
    onSubmit: ((String) -> Unit)?,
    focusRequester: FocusRequester,
    pinState: ValidationResult.Error?,
    onValueChange: (String) -> Unit,
    remainingSeconds: Long,
    value: String,
) {
    val context = LocalContext.current
    val title = phase?.let {
        val id = context.resources.getIdentifier(it.titleKey, "string", context.packageName)
        if (id != 0) context.resources.getString(id) else it.titleKey
    }
    val tries = when (val remaining = pinState?.remainingTries) {
        null -> null
        1L -> stringResource(R.string.pin_last_attempt)
        else -> stringResource(R.string.pin_attempts_left).replace("{COUNT}", remaining.toString())
    }
    listOfNotNull(title, tries).takeIf { it.isNotEmpty() }?.let {
        Text(it.joinToString(" "), style = AppTypography.body)
    }
    TextField(
        value,
        onValueChange,
        modifier = Modifier.focusRequester(focusRequester),
        enabled = !isInProgress,
        label = { Text(stringResource(R.string.pin_field_label)) },
        isError = pinState != null,
    )
    if (isInProgress) {
        Text(stringResource(R.string.pin_locked_seconds).replace("{SECONDS}", remainingSeconds.toString()))
    }
    if (onSubmit != null) {
        TextButton(onClick = { onSubmit(value) }, enabled = !isInProgress && value.isNotEmpty()) {
            Text(stringResource(R.string.ok))
        }
    }
}
