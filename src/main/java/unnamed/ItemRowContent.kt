/*
 * Renders lazy-list rows by index, so index must lie within the list. A composable extension shows
 * one ListEntry as a NamedListItem, and the Function4 class shows one Account as a selectable item
 * by driving Composer directly with change bits and a remembered value. Each keeps its click
 * lambda remembered and rebuilds it only when the callback or the row item changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import ch.zalvatix.access.R
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

@Composable
fun LazyItemScope.ItemRowContent(
    index: Int,
    items: List<ListEntry>,
    highlightActive: Boolean,
    onClickAtIndex: (ListEntry) -> Unit
) {
    val item = items[index]
    // Active entries are shown disabled while highlightActive is set
    val hideActive = item is ListEntry.Active && highlightActive
    // Tag, Inactive and Active entries get a localized header; other entries get -1 and show their
    // own name.
    val titleRes = when (item) {
        is ListEntry.Tag -> R.string.tag_item_header
        is ListEntry.Inactive -> R.string.inactive_item_header
        is ListEntry.Active -> R.string.active_item_header
        else -> -1
    }
    val enabled = !hideActive && item.isEnabled()
    val title = if (titleRes != -1) stringResource(id = titleRes) else item.name
    NamedListItem(
        text = title,
        iconSize = item.headlineRes,
        enabled = enabled,
        onClick = remember(onClickAtIndex, item) {
            {
                onClickAtIndex(item)
            }
        }
    )
}

class ItemRowContent(
    @JvmField val items: List<Account>,
    @JvmField val defaultName: String?,
    @JvmField val selected: Account?,
    @JvmField val onClick: Function1<Account, Unit>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // When the caller gave no bits for scope, 4 means the composer saw a new scope and 2 an
        // unchanged one; index uses 32 and 16 the same way.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping needs the masked bits to be exactly 146; e.g. unchanged scope and index alone
        // give 2+16=18, which differs, so the body still runs.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val arg = items[index]
            composer.startReplaceGroup(-1215452732)
            val ownName = arg.name
            // A null account name falls back to defaultName, which may also be null.
            val name = ownName ?: defaultName
            val subtitle = arg.subtitle
            val detail = arg.detail
            val isSelected = selected == arg
            val onSelect = onClick
            // The stored action is replaced when onClick or the account changes, or when nothing
            // has been remembered yet.
            val invalid = composer.changed(onSelect) or composer.changedInstance(arg)
            var action = composer.rememberedValue()
            if (invalid || action === Composer.Empty) {
                action = ItemClickAction(onSelect, arg)
                composer.updateRememberedValue(action)
            }
            @Suppress("UNCHECKED_CAST")
            ItemComponents.selectableItem(
                R.drawable.ic_account,
                name,
                isSelected,
                null,
                subtitle,
                detail,
                false,
                action as Function0<Unit>,
                composer,
                0,
                72)
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
