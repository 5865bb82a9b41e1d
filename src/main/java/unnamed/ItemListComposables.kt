/*
 * Builds an account selection screen as Compose functions driven directly through the Composer.
 * ItemListContent emits a full-size column centered horizontally: a title, a welcome line with the
 * {NAME} token filled from name, a hint and a lazy column. The lazy column's content is an
 * AccountListContent that is remembered and rebuilt only when one of its inputs changes. ToggleRow
 * and ListFooter are separate restart groups that the caller composes where needed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer
import ch.zalvatix.access.R

/**
 * Slots: accounts 0, name 1, selected 2, checked 3, onSelect 4, onToggle 5, onContinue 6. Only
 * slots 0-3 and 6 are queried from the composer below, so onSelect and onToggle keep whatever the
 * caller passed in changed.
 */
fun ItemListContent(
    accounts: List<Account>,
    name: String,
    selected: Account?,
    checked: Boolean,
    onSelect: Function1<Account, Unit>,
    onToggle: Function0<Unit>,
    onContinue: Function0<Unit>,
    parentComposer: Composer?,
    changed: Int
) {
    val composer = parentComposer!!.startRestartGroup(2069318628)
    // Each slot is queried only when the caller left its field's two bits at zero; otherwise the
    // caller's known state is kept.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(accounts)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(name)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(selected)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(checked)) 2048 else 1024)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onContinue)) 1048576 else 524288)
    }
    // 0x92493 covers bit 0 and the low bits of all seven slots, and 599186 (0x92492) means every
    // one reads 2. onSelect and onToggle count as unchanged only if the caller said so; if their
    // fields are left at zero, the comparison fails and the body runs.
    if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        val existingDeviceLabel = StringResources.get(R.string.account_default_name, composer)
        val columnModifier = Paddings.padding(Modifier.fillMaxSize(1.0f), 16.0f, 8.0f, 16.0f, 0.0f, 8)
        val centerHorizontally = Alignment.CenterHorizontally
        val measurePolicy = MeasurePolicies.column(Arrangement.Top, centerHorizontally, composer, 48)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(columnModifier)
        val factory = ComposeUiNode.Constructor
        // Emits the column layout node
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
        NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
        NodeUpdater.setCompositeKeyHash(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.init(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        NodeUpdater.set(composer, ComposeUiNode.SetModifier, materialized)
        val title = StringResources.get(R.string.account_selection_title, composer)
        val bodyStyle = AppTypography.body
        val onSurface = ColorToken.TEXT_PRIMARY
        val titleColor = ThemeColors.color(onSurface, composer)
        val centered = TextAlign.Center
        val baseModifier = Modifier.Companion
        Texts.text(title, baseModifier, titleColor, 0L, 0L, centered, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 130040)
        val welcomeModifier = Paddings.padding(baseModifier, 0.0f, 2.0f, 0.0f, 12.0f, 5)
        // This is the first of two remembered reads in this body. It stores the welcome line's
        // semantics block once and returns the same instance on later runs.
        var welcomeSemantics = composer.rememberedValue()
        val empty = Composer.Empty
        if (welcomeSemantics === empty) {
            welcomeSemantics = IndexedSemantics(0)
            composer.updateRememberedValue(welcomeSemantics)
        }
        @Suppress("UNCHECKED_CAST")
        val welcomeSemanticsModifier = welcomeModifier.semantics(false, welcomeSemantics as Function1<Any?, Unit>)
        // Every {NAME} token in the localized welcome text is replaced by name; text without the
        // token is shown unchanged.
        val welcome = StringResources.get(R.string.account_selection_welcome, composer).replace("{NAME}", name)
        val headlineStyle = AppTypography.headline
        Texts.text(
            welcome, welcomeSemanticsModifier, ThemeColors.color(onSurface, composer), 0L, 0L, TextAlign.Center, 0L, 0, false,
            0, 0, headlineStyle, composer, 0, 0, 130040
        )
        val hintModifier = Paddings.padding(baseModifier, 0.0f, 0.0f, 0.0f, 12.0f, 7)
        Texts.text(
            StringResources.get(R.string.account_selection_hint, composer), hintModifier, ThemeColors.color(onSurface, composer), 0L, 0L,
            TextAlign.Center, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 130040
        )
        val listModifier = Paddings.paddingSymmetric(baseModifier, 0.0f, 8.0f, 1)
        val spacing = Arrangement.spacedBy(Dp(12.0f))
        // Takes accounts' change state from dirty instead of asking the composer again; and 0xe
        // isolates bits 1-3, where 4 means a new list.
        val accountsChanged = (dirty and 0xe) == 4
        // The list content is rebuilt when the label, accounts, selected, checked, onSelect, onToggle or
        // onContinue changes, and is otherwise reused. 4, 2048 and 1048576 are the changed values of slots 0,
        // 3 and 6.
        val invalid = composer.changed(existingDeviceLabel) or accountsChanged or composer.changedInstance(selected) or
            ((dirty and 0x1c00) == 2048) or ((dirty and 0x380000) == 1048576) or
            // Boolean or evaluates both sides, so every changed and changedInstance call runs on
            // each pass. Short-circuiting would skip slot reads and misalign the remembered value
            // read next.
            composer.changedInstance(onSelect) or composer.changedInstance(onToggle)
        var content = composer.rememberedValue()
        // The list content is created on first composition or when invalid and then stored in the
        // slot. Otherwise the stored instance is passed again, so the lazy column receives the
        // same content object.
        if (invalid || content === empty) {
            val listContent = AccountListContent(accounts, existingDeviceLabel, selected, onSelect, checked, onToggle, onContinue)
            composer.updateRememberedValue(listContent)
            content = listContent
        }
        @Suppress("UNCHECKED_CAST")
        LazyLists.lazyColumn(
            24582, 494, null, spacing, composer, null, content as Function1<Any?, Unit>, null, listModifier,
            null, null, false
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Re-runs this composable on recomposition
        scope.updateScope { c, _ -> ItemListContent(accounts, name, selected, checked, onSelect, onToggle, onContinue, c, RecomposeFlags.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Toggle item with the localized toggle label, wrapped in a new AnnotatedString each time the body
 * runs, the checked state and onToggle.
 */
fun ToggleRow(checked: Boolean, onToggle: Function0<Unit>?, parentComposer: Composer?, changed: Int) {
    val composer = parentComposer!!.startRestartGroup(-1075985332)
    val dirty = (if (composer.changed(checked)) 4 else 2) or changed or
        (if (composer.changedInstance(onToggle)) 32 else 16)
    // Skips only when checked (2) and onToggle (16) both read unchanged, summing to 18, and bit 0
    // is clear.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // checked's field moves from bits 1-3 to bits 7-9 (shl 6), and onToggle's moves from bits
        // 4-6 to bits 16-18 (shl 12) in toggleItem's mask.
        ItemComponents.toggleItem(
            AnnotatedString(StringResources.get(R.string.account_selection_toggle, composer)), checked, null, false, onToggle, composer,
            ((dirty shl 6) and 0x380) or ((dirty shl 12) and 0x70000)
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ToggleRow(checked, onToggle, c, RecomposeFlags.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Centered full-width caption colored BORDER_EXTRA_LIGHT. With no parameters it runs whenever
 * changed is non-zero, and its replay passes 1 to force the restart.
 */
fun ListFooter(changed: Int, parentComposer: Composer?) {
    val composer = parentComposer!!.startRestartGroup(-1732761994)
    if (composer.shouldExecute(changed != 0, changed and 1)) {
        val footerModifier = Paddings.paddingSymmetric(Modifier.fillMaxWidth(1.0f), 0.0f, 4.0f, 1)
        val text = StringResources.get(R.string.account_selection_footer, composer)
        val captionStyle = AppTypography.caption
        Texts.text(
            text, footerModifier, ThemeColors.color(ColorToken.BORDER_EXTRA_LIGHT, composer), 0L, 0L, TextAlign.Center, 0L, 0, false,
            0, 0, captionStyle, composer, 48, 0, 130040
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ListFooter(RecomposeFlags.updateChangedFlags(1), c) }
    }
}
