package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

// The row bodies that the cards of ItemComponents.kt draw.

/** A row of a list card that opens something: its title, and the icon that says where it leads. */
class LinkItem(val title: String, val iconRes: Int, val onClick: () -> Unit)

/** A row of a list card with a switch. */
class ToggleItem(val title: String)

/** The rows of a list card, one after the other. */
@Composable
fun ListEntries(items: List<Any>) {
    Column {
        for (item in items) {
            when (item) {
                is LinkItem -> InfoBlock(item)
                is ToggleItem -> ColorSwatches(item)
            }
        }
    }
}

/** A switch-like row: a toggleable surface without a handler of its own (the card handles the tap). */
fun mw8(interactionSource: Any?, value: Boolean, enabled: Boolean, role: Role): Modifier =
    Modifier.toggleable(value = value, enabled = enabled, role = role) {}

/** The icon, the text with its caption and label, and the trailing content of an IconListItem. */
@Composable
fun LabeledContentRow(
    content: (@Composable () -> Unit)?,
    enabled: Boolean,
    iconTint: Color,
    iconResId: Int,
    iconSize: Int,
    iconPainter: AnnotatedString?,
    caption: String?,
    captionStyle: TextStyle,
    label: String?,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val textColor = if (enabled) themeColor(ColorToken.TEXT_PRIMARY) else themeColor(ColorToken.BORDER_EXTRA_LIGHT)
        Column(modifier = Modifier.weight(1f)) {
            if (label != null) Text(text = label, color = textColor, style = AppTypography.label)
            if (iconPainter != null) Text(text = iconPainter, color = textColor, style = AppTypography.body)
            if (caption != null) Text(text = caption, color = textColor, style = captionStyle)
        }
        content?.invoke()
        Icon(painter = painterResource(iconResId), contentDescription = null, modifier = Modifier.size(iconSize.dp), tint = iconTint)
    }
}

/** A selectable row's body: its label, caption and secondary line, and a check when selected. */
@Composable
fun SelectableRowContent(
    secondary: String?,
    enabled: Boolean,
    iconResId: Int,
    label: String,
    caption: String?,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painter = painterResource(iconResId), contentDescription = null, tint = themeColor(ColorToken.ICON_TINT))
        Column(modifier = Modifier.weight(1f)) {
            Text(text = label, color = themeColor(if (selected) ColorToken.PRIMARY else ColorToken.TEXT_PRIMARY), style = AppTypography.itemTitle)
            if (caption != null) Text(text = caption, color = themeColor(ColorToken.TEXT_PRIMARY), style = AppTypography.caption)
            if (secondary != null) Text(text = secondary, color = themeColor(ColorToken.TEXT_PRIMARY), style = AppTypography.caption)
        }
        Checkbox(checked = selected, onCheckedChange = { onClick() }, enabled = enabled)
    }
}

/** A toggle row's body: its text and a check box showing the state. */
@Composable
fun ToggleRowContent(iconPainter: AnnotatedString?, checked: Boolean, onToggle: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = checked, onCheckedChange = { onToggle() })
        if (iconPainter != null) Text(text = iconPainter, modifier = Modifier.weight(1f), color = themeColor(ColorToken.TEXT_PRIMARY), style = AppTypography.body)
    }
}

/** The button text, followed by the count against its limit when there is one (e.g. "Accounts 3/10"). */
@Composable
fun ConditionalContent(count: Int?, text: String, color: Color, limit: Int?) {
    Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(text = text, color = color, style = AppTypography.bodyEmphasized)
        if (count != null) {
            Text(text = if (limit != null) "$count/$limit" else "$count", color = color, style = AppTypography.body)
        }
    }
}

/** An entry of a selection list: a tag, an inactive or an active item, or one shown under its own name. */
sealed class ListEntry(val name: String, val headlineRes: Int, private val enabled: Boolean) {
    fun isEnabled(): Boolean = enabled

    class Tag(name: String, headlineRes: Int) : ListEntry(name, headlineRes, true)
    class Inactive(name: String, headlineRes: Int) : ListEntry(name, headlineRes, false)
    class Active(name: String, headlineRes: Int) : ListEntry(name, headlineRes, true)
}
