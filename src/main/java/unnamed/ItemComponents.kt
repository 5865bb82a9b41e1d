/*
 * Compose list rows for a settings-style screen, most of them drawn inside a shared rounded card.
 * TappableCard wraps content in a Surface with 16dp corners and the primary surface color.
 * IconListItem, SelectableRow, ToggleRow and CountedTextButton stretch the caller's modifier to
 * full width, wrap it in a clickable card and pass their arguments to row-content composables.
 * NamedListItem turns a plain String into an AnnotatedString and delegates to IconListItem.
 * ItemList uses a card with no click handler, while InfoBlock and ColorSwatches build bare Rows
 * with no card at all.
 */
package unnamed

import ch.zalvatix.access.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

// A rounded surface card; clickable only when an onClick is given.
@Composable
fun TappableCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    val shape = RoundedCornerShape(16.dp)
    val bg = themeColor(ColorToken.SURFACE_PRIMARY)

    // The Surface overload that takes onClick is the only one that makes the card clickable and
    // uses enabled, so with a null onClick the enabled argument has no effect.
    if (onClick != null) {
        Surface(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            color = bg,
            content = content,
        )
    } else {
        Surface(
            modifier = modifier,
            shape = shape,
            color = bg,
            content = content,
        )
    }
}

@Composable
fun IconListItem(
    iconSize: Int,
    iconPainter: AnnotatedString?,
    modifier: Modifier = Modifier,
    iconResId: Int = R.drawable.arrow_right_icon,
    captionStyle: TextStyle,
    caption: String? = null,
    label: String? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: (@Composable () -> Unit)? = null,
) {
    val iconTint = themeColor(ColorToken.ICON_TINT)
    // The caller's modifier comes first in the chain and fillMaxWidth is appended after it, so the
    // card fills the width its parent allows.
    val rowMod = modifier.then(Modifier.fillMaxWidth())

    TappableCard(
        modifier = rowMod,
        onClick = onClick,
        enabled = enabled,
    ) {
        LabeledContentRow(
            content = content,
            enabled = enabled,
            iconTint = iconTint,
            iconResId = iconResId,
            iconSize = iconSize,
            iconPainter = iconPainter,
            caption = caption,
            captionStyle = captionStyle,
            label = label,
        )
    }
}

@Composable
fun NamedListItem(
    iconSize: Int,
    text: String?,
    modifier: Modifier = Modifier,
    iconResId: Int = R.drawable.arrow_right_icon,
    captionStyle: TextStyle = AppTypography.caption,
    caption: String? = null,
    label: String? = null,
    enabled: Boolean,
    onClick: () -> Unit,
    content: (@Composable () -> Unit)? = null,
) {
    // A null text stays null and is not turned into an empty AnnotatedString, so IconListItem
    // receives a null iconPainter.
    val painter = text?.let { AnnotatedString(it) }

    IconListItem(
        iconSize = iconSize,
        iconPainter = painter,
        modifier = modifier,
        iconResId = iconResId,
        captionStyle = captionStyle,
        caption = caption,
        label = label,
        enabled = enabled,
        onClick = onClick,
        content = content,
    )
}

@Composable
fun ItemList(
    items: List<Any>,
    modifier: Modifier,
) {
    // No onClick is passed, so TappableCard takes its non-clickable Surface branch, and enabled
    // stays at its default.
    TappableCard(
        modifier = modifier.then(Modifier.fillMaxWidth()),
    ) {
        ListEntries(items)
    }
}

@Composable
fun InfoBlock(
    item: LinkItem,
) {
    // The whole row takes the click, and because padding comes after clickable in the chain, the
    // 16dp padding counts as part of the touch area.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = item.onClick)
            .padding(16.dp)
    ) {
        Text(
            text = item.title,
            color = themeColor(ColorToken.TEXT_PRIMARY),
            style = AppTypography.body,
        )
        // The null contentDescription makes the icon decorative, so accessibility services read
        // only the title text.
        Icon(
            painter = painterResource(item.iconRes),
            contentDescription = null,
            tint = themeColor(ColorToken.TEXT_PRIMARY),
        )
    }
}

@Composable
fun ColorSwatches(item: ToggleItem?) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .then(mw8(null, true, true, Role.Switch))
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Text(
            text = "",
            modifier = Modifier.weight(1f),
            color = themeColor(ColorToken.TEXT_PRIMARY),
            style = AppTypography.body,
        )
        // With onCheckedChange set to null, the Switch itself takes no input and only shows its
        // state. The thumb color and the transparent border are the same in both states, so only
        // the track color shows whether it is checked or unchecked.
        Switch(
            checked = false,
            onCheckedChange = null,
            colors = SwitchDefaults.colors(
                checkedThumbColor = themeColor(ColorToken.SWITCH_THUMB),
                checkedTrackColor = themeColor(ColorToken.SWITCH_TRACK_CHECKED),
                checkedBorderColor = Color.Transparent,
                uncheckedThumbColor = themeColor(ColorToken.SWITCH_THUMB),
                uncheckedTrackColor = themeColor(ColorToken.SWITCH_TRACK_UNCHECKED),
                uncheckedBorderColor = Color.Transparent,
            ),
        )
    }
}

@Composable
fun SelectableRow(
    iconResId: Int,
    label: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    caption: String?,
    secondary: String? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val spacingMod = modifier.then(Modifier.fillMaxWidth())

    TappableCard(
        modifier = spacingMod.semantics { this.selected = selected },
        onClick = onClick,
        enabled = enabled,
    ) {
        // onClick goes both to the card and to the row content, so the content can also trigger
        // the same action.
        SelectableRowContent(secondary, enabled, iconResId, label, caption, selected, onClick)
    }
}

@Composable
fun ToggleRow(
    iconPainter: AnnotatedString?,
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onToggle: () -> Unit,
) {
    val spacingMod = modifier.then(Modifier.fillMaxWidth())

    TappableCard(
        modifier = spacingMod.semantics { selected = checked },
        onClick = onToggle,
        enabled = enabled,
    ) {
        ToggleRowContent(iconPainter, checked, onToggle)
    }
}

@Composable
fun CountedTextButton(
    text: String,
    modifier: Modifier = Modifier,
    count: Int?,
    limit: Int?,
    color: Color = themeColor(ColorToken.TEXT_PRIMARY),
    enabled: Boolean,
    onClick: () -> Unit,
) {
    TappableCard(
        modifier = modifier.then(Modifier.fillMaxWidth()),
        onClick = onClick,
        enabled = enabled,
    ) {
        // count and limit stay nullable and are forwarded unchanged, so ConditionalContent decides
        // what to show when either one is missing.
        ConditionalContent(count, text, color, limit)
    }
}
