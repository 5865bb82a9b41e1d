@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

/** A choice of a registration options sheet: the text shown and the value reported when it is chosen. */
class RegistrationOption<T>(val label: String, val value: T)

/** A tap on an option's row reports the option's value. */
class OptionClickAction<T>(private val onSelect: (T) -> Unit, private val option: RegistrationOption<T>) : () -> Unit {
    override fun invoke() = onSelect(option.value)
}

/** A tap on an option's checkbox reports the option's value, whatever the checkbox's new state. */
class OptionCheckedChangeAction<T>(private val onSelect: (T) -> Unit, private val option: RegistrationOption<T>) : (Any?) -> Unit {
    override fun invoke(checked: Any?) = onSelect(option.value)
}

/** The sheet's body: its title and subtitle, then the options and the extra options, each as a list of rows. */
@Suppress("UNCHECKED_CAST")
class RegistrationOptionsSheetContent<T>(
    private val title: String,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val subtitle: String,
    private val extraOptions: List<RegistrationOption<T>>?,
    private val options: List<RegistrationOption<T>>,
    private val selectedValue: T,
    private val onSelect: (T) -> Unit,
    private val changed: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(column: ColumnScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            Texts.text(title, null, ThemeColors.color(ColorToken.TEXT_PRIMARY, composer), 0L, 0L, null, 0L, 0, false, 0, 0,
                AppTypography.headline, composer, 0, 0, 131066)
            Texts.text(subtitle, null, ThemeColors.color(ColorToken.TEXT_SECONDARY, composer), 0L, 0L, null, 0L, 0, false, 0, 0,
                AppTypography.body, composer, 0, 0, 131066)
            val select = onSelect as (Any?) -> Unit
            val extra = extraOptions.orEmpty()
            val content = { list: LazyListScope ->
                list.items(options.size, null, OptionLookup(options) as (Int) -> Any?,
                    OptionListContent(this.changed, scope, onDismiss, select, sheetState, selectedValue, options, options)
                        as @Composable LazyItemScope.(Int) -> Unit)
                list.items(extra.size, null, OptionIndexLookup(extra) as (Int) -> Any?,
                    OptionListContentAlt(this.changed, scope, onDismiss, select, sheetState, selectedValue, extra, extra)
                        as @Composable LazyItemScope.(Int) -> Unit)
            }
            LazyLists.lazyColumn(0, 0, null, null, composer, null, content as Function1<Any?, Unit>, null, null, null, null, false)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
