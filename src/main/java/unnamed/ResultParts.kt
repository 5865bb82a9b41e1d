package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import ch.zalvatix.access.R
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The button of a result card: closes the message the host shows, then runs [action] ([kind] 1). */
class ClickActions(
    private val scope: CoroutineScope,
    private val host: SnackbarHostState,
    private val action: () -> Any?,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        scope.launch {
            host.currentSnackbarData?.dismiss()
            action()
        }
        return Unit
    }
}

/** The pages the about screen links to; a page's title is its heading. */
enum class InfoPage { CHANGELOG, PRIVACY, TERMS }

/** A section under its label: the label, read as a heading, then [content]. */
@Composable
fun LabeledSection(label: String, content: @Composable () -> Unit) {
    Column {
        Text(label, Modifier.semantics { heading() }, style = AppTypography.sectionTitle)
        content()
    }
}

object PhoneNumbers {
    /** [number] in [format]; null when it does not parse as a phone number. */
    @JvmStatic
    fun format(number: String, format: PhoneNumberFormat): String? =
        runCatching { PhoneNumber.parse(number).formatAs(format) }.getOrNull()
}

/** A tappable row: [leading], then [title] over [subtitle], then [trailing]. */
@Composable
fun ActionRow(
    title: String,
    onClick: () -> Any?,
    subtitle: String? = null,
    modifier: Modifier = Modifier,
    leading: @Composable () -> Unit,
    trailing: @Composable () -> Unit,
) {
    Row(
        modifier.fillMaxWidth().clickable { onClick() },
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leading()
        Column(Modifier.weight(1f)) {
            Text(title, style = AppTypography.itemTitle)
            subtitle?.let { Text(it, style = AppTypography.caption) }
        }
        trailing()
    }
}

/** The leading icons of the contact rows. */
object RowSingletons {
    @JvmField
    val phoneLeading: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_voice), null) }

    @JvmField
    val defaultLeading: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_help), null) }
}

/** The phone row's button: closes the sheet ([dismissed]) and runs [onDismiss]. */
fun PhoneRowActions(onDismiss: () -> Any?, dismissed: MutableState<Boolean>): @Composable () -> Unit = {
    TextButton(onClick = { dismissed.value = true; onDismiss() }) { Text(stringResource(R.string.ok)) }
}

/** The default row's button: closes the sheet ([dismissed]) and runs [onRetry]. */
fun DefaultRowActions(onRetry: () -> Any?, dismissed: MutableState<Boolean>): @Composable () -> Unit = {
    TextButton(onClick = { dismissed.value = true; onRetry() }) { Text(stringResource(R.string.error_try_again)) }
}

/** The PIN field of a PIN entry, its error text below it, and the button that submits the PIN when there is one. */
@Composable
fun PinField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    state: InputFieldState,
    isPassword: Boolean = true,
    errorText: String? = null,
    label: String,
    focusRequester: FocusRequester,
    onSubmit: (() -> Any?)?,
) {
    Column(modifier) {
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.focusRequester(focusRequester),
            enabled = state != InputFieldState.Disabled,
            label = { Text(label) },
            isError = state == InputFieldState.Error,
            singleLine = true,
            visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
        )
        errorText?.let { Text(it, style = AppTypography.caption) }
        onSubmit?.let { TextButton(onClick = { it() }) { Text(stringResource(R.string.ok)) } }
    }
}

/** Submits the PIN held in [pin]. */
class SubmitPin(private val onSubmit: (String) -> Any?, private val pin: MutableState<String>) : () -> Unit {
    override fun invoke() {
        onSubmit(pin.value)
    }
}

/** Keeps the PIN typed into the field in [pin]. */
class SetPin(kind: Int, private val pin: MutableState<String>) : (String) -> Unit {
    override fun invoke(p1: String) {
        pin.value = p1
    }
}

/** An authentication that waits for the user to answer a prompt, with the prompt's outcome so far. */
data class PromptFlow(val result: PromptResult) : FlowType

/** The outcome of a prompt: failed, pending (with what to show meanwhile, if anything), or ready. */
sealed interface PromptResult {
    data object Failed : PromptResult
    data class Pending(val action: PromptInfo?) : PromptResult
    data class Ready(val action: PromptInfo) : PromptResult
}

/** A loading authentication's prompt: its text, and a button that answers it. */
@Composable
fun PromptView(prompt: PromptInfo.Message, onAction: () -> Unit) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(prompt.text, style = AppTypography.body)
        Buttons.primary(stringResource(R.string.ok), onClick = onAction)
    }
}

/** What a prompt shows the user to act on. */
@Composable
fun ActionView(action: PromptInfo, modifier: Modifier = Modifier) {
    when (action) {
        is PromptInfo.Message -> Text(action.text, modifier, style = AppTypography.body)
    }
}

object DrawableDefaults {
    /** The side of a drawn drawable, in dp. */
    const val size = 24f
}

/** Draws [drawable] over the whole area being drawn ([kind] 1). */
class DrawableDrawCallback(kind: Int, private val drawable: Drawable) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val color = (drawable as? android.graphics.drawable.GradientDrawable)?.color?.defaultColor ?: return
        scope.drawRect(androidx.compose.ui.graphics.Color(color))
    }
}

/**
 * What a PIN content shows: a loading indicator (loading or pending), a rejected PIN, a PIN entry
 * that is unavailable, nothing entered yet, an error, or a hidden content.
 */
sealed class PinContentState {
    data object Loading : PinContentState()
    data object Pending : PinContentState()
    data class Failed(val failure: ValidationResult) : PinContentState()
    data class Unavailable(val pin: PinPhase?) : PinContentState()
    data object Empty : PinContentState()
    data class Message(val message: AppError) : PinContentState()
    data object Hidden : PinContentState()
}

/** Hands a submitted PIN on to [target]. */
class ForwardPin(private val target: (String) -> Any?) : (String) -> Unit {
    override fun invoke(p1: String) {
        target(p1)
    }
}

/** An action that does nothing. */
class NoAction : () -> Unit {
    override fun invoke() {}
}

/** A content with nothing to show: its title over its description. */
@Composable
fun EmptyContent(modifier: Modifier?, title: String, description: String) {
    Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, style = AppTypography.headline)
        Text(description, color = themeColor(ColorToken.TEXT_SECONDARY), style = AppTypography.body)
    }
}
