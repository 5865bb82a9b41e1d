package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The account selection's list: one selectable row per account (ItemRowContent), then the toggle
 * for using an existing account, the button that goes on, and the footer.
 */
class AccountListContent(
    private val accounts: List<Account>,
    private val defaultName: String,
    private val selected: Account?,
    private val onSelect: (Account) -> Unit,
    private val checked: Boolean,
    private val onToggle: () -> Unit,
    private val onContinue: () -> Unit,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        scope.items(accounts.size, itemContent = ItemRowContent(accounts, defaultName, selected, onSelect) as @Composable LazyItemScope.(Int) -> Unit)
        scope.item { ToggleRow(checked, onToggle, currentComposer, 0) }
        // Going on needs a chosen account.
        scope.item { ConsentCheckbox(selected == null, onContinue, currentComposer, 0) }
        scope.item { ListFooter(0, currentComposer) }
    }
}
