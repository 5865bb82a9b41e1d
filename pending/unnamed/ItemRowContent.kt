package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

@Composable
fun ListItemLayoutScope.ItemRowContent(
    index: Int,
    items: List<ListEntry>,
    highlightActive: Boolean,
    onClickAtIndex: (ListEntry) -> Unit
) {
    // Throws if index is outside the bounds of items.
    val item = items[index]
    // Active entries are shown disabled while highlightActive is set
    val hideActive = item is ListEntry.Active && highlightActive
    // -1 means there is no fixed header string, so the title falls back to item.name.
    val titleRes = when (item) {
        is ListEntry.Tag -> R.string.tag_item_header
        is ListEntry.Inactive -> R.string.inactive_item_header
        is ListEntry.Active -> R.string.active_item_header
        else -> -1
    }
    val enabled = !hideActive && item.isEnabled()
    val title = if (titleRes != -1) stringResource(id = titleRes) else item.name
    NamedListItem(
        name = title,
        headline = item.headlineRes,
        enabled = enabled,
        onClick = remember(onClickAtIndex, item) {
            {
                onClickAtIndex(item)
            }
        }
    )
}
