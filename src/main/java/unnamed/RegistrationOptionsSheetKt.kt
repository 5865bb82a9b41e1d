/*
 * Renders a modal bottom sheet that lists registration options as selectable rows and reports the
 * chosen value. RegistrationOptionsSheet remembers a coroutine scope and a sheet state and passes
 * them to the sheet body. The list item lambdas then build one RegistrationOptionItem per index,
 * each with a remembered selection handler. Choosing a row calls onSelect at once and then
 * launches SheetContentCoroutine, which hides the sheet and calls onDismiss only after hiding
 * completes. Each composable follows the changed-flag protocol: three bits per parameter, bit 0
 * forcing execution, and a restart scope that re-enters with the same arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.state.ToggleableState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.semantics.semantics
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

import androidx.compose.ui.semantics.Role
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope

/**
 * Draws one option row: a selectable row with the RadioButton role holding a checkbox box, a 4dp
 * spacer and the weighted label. Both the row click and the checkbox change use actions built from
 * onSelect and option.
 */
@Suppress("UNCHECKED_CAST")
fun <T> RegistrationOptionItem(
    option: RegistrationOption<T>,
    selected: Boolean,
    onSelect: (T) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val restartComposer = composer.startRestartGroup(-213929409)
    // Slot 0 (bits 1-3) holds option's state. When the caller left it undetermined, it is compared
    // here: by instance if bit 8 is set, otherwise through changed(). The result is 4 for
    // different or 2 for same.
    var dirty: Int =
        if ((changed and 6) == 0) {
            val optionChanged =
                if ((changed and 8) == 0) restartComposer.changed(option) else restartComposer.changedInstance(option)
            (if (optionChanged) 4 else 2) or changed
        } else {
            changed
        }
    // selected uses bits 4-6 (16 same, 32 different), and onSelect uses bits 7-9 (128 same, 256
    // different).
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.changed(selected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onSelect)) 256 else 128)
    }
    // The body is skipped only when dirty masked with 0x93 equals 146, meaning all three slots
    // report same (2+16+128) and bit 0 is clear. For example, dirty 0x92 skips, while 0x94
    // executes because option changed.
    if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // The minimum height is 56dp, and the NaN maximum leaves the height unbounded above.
        val heightModifier =
            Modifier.fillMaxWidth(1.0f).heightIn(Dp(56.0f), Dp(Float.NaN))
        val role = Role.RadioButton
        val onSelectBits = dirty and 0x380
        val optionBits = dirty and 0xe
        // The click action is rebuilt when onSelect is reported different (256) or option is
        // reported different (4). It is also rebuilt when option carries bit 8 and changedInstance
        // sees a new object. Otherwise the remembered action is reused.
        val clickInvalid =
            (if (onSelectBits == 256) 1 else 0) or
                (if (optionBits != 4 && ((dirty and 8) == 0 || !restartComposer.changedInstance(option))) 0 else 1)
        var onClick = restartComposer.rememberedValue()
        val empty = Composer.Empty
        // Composer.Empty means nothing was remembered yet, so the first composition always builds
        // the action.
        if (clickInvalid != 0 || onClick === empty) {
            onClick = OptionClickAction(onSelect, option)
            restartComposer.updateRememberedValue(onClick)
        }
        val rowModifier =
            Paddings.paddingSymmetric(heightModifier.selectable(selected, true, role, onClick = onClick as () -> Unit), 16.0f, 0.0f, 2)
        val verticalAlignment = Alignment.CenterVertically
        val rowPolicy = MeasurePolicies.row(Arrangement.Start, verticalAlignment, restartComposer, 48)
        val rowKeyHash = restartComposer.compoundKeyHash.hashCode()
        val rowLocals = restartComposer.currentCompositionLocalMap
        val rowMaterialized = restartComposer.materialize(rowModifier)
        val nodeFactory = ComposeUiNode.Constructor
        // The row node is created on first insertion and reused afterwards. Its policy, locals,
        // key hash and modifier are set after this and before any child is emitted.
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(nodeFactory)
        } else {
            restartComposer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(restartComposer, setMeasurePolicy, rowPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(restartComposer, setLocals, rowLocals)
        val keyHash: Int = rowKeyHash
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.setCompositeKeyHash(restartComposer, keyHash, setKeyHash)
        val checkNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        NodeUpdater.init(restartComposer, checkNode)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(restartComposer, setModifier, rowMaterialized)
        // The empty semantics block is remembered once, so the box modifier receives the same
        // lambda instance on every recomposition.
        var semanticsBlock = restartComposer.rememberedValue()
        if (semanticsBlock === empty) {
            semanticsBlock = { _: Any? -> }
            restartComposer.updateRememberedValue(semanticsBlock)
        }
        val boxModifier = Modifier.semantics(false, semanticsBlock as (Any?) -> Unit)
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val boxKeyHash = restartComposer.compoundKeyHash.hashCode()
        val boxLocals = restartComposer.currentCompositionLocalMap
        val boxMaterialized = restartComposer.materialize(boxModifier)
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(nodeFactory)
        } else {
            restartComposer.useNode()
        }
        NodeUpdater.set(restartComposer, setMeasurePolicy, boxPolicy)
        NodeUpdater.set(restartComposer, setLocals, boxLocals)
        NodeUpdater.setCompositeKeyHash(restartComposer, boxKeyHash, setKeyHash); NodeUpdater.init(restartComposer, checkNode)
        NodeUpdater.set(restartComposer, setModifier, boxMaterialized)
        // The checkbox mirrors selected: On when selected, Off otherwise.
        val toggleState = if (selected) ToggleableState.On else ToggleableState.Off
        // This uses the same invalidation rule as the click action, but keeps the checkbox
        // callback in its own remembered slot.
        val changeInvalid =
            (if (onSelectBits == 256) 1 else 0) or
                (if (optionBits != 4 && ((dirty and 8) == 0 || !restartComposer.changedInstance(option))) 0 else 1)
        var onCheckedChange = restartComposer.rememberedValue()
        if (changeInvalid != 0 || onCheckedChange === empty) {
            onCheckedChange = OptionCheckedChangeAction(onSelect, option)
            restartComposer.updateRememberedValue(onCheckedChange)
        }
        CheckControls.checkbox(
            toggleState,
            true,
            null,
            null,
            onCheckedChange as (Any?) -> Unit,
            null,
            restartComposer,
            48,
            44,
        )
        // Closes the box node; the later endNode closes the row.
        restartComposer.endNode()
        Spacers.spacer(restartComposer, Modifier.width(Dp(4.0f)))
        val label = option.label
        // The selected row's label is drawn in the emphasized body style.
        val textStyle = if (selected) AppTypography.bodyEmphasized else AppTypography.body
        val textColor = ThemeColors.color(ColorToken.TEXT_LABEL, restartComposer)
        Texts.text(
            label,
            Paddings.padding(LayoutWeightElement(1.0f, true), 0.0f, 0.0f, 16.0f, 0.0f, 11),
            textColor,
            0L,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            textStyle,
            restartComposer,
            0,
            0,
            131064,
        )
        restartComposer.endNode()
    } else {
        restartComposer.skipToGroupEnd()
    }
    // A non-null restart scope re-invokes this function with the same arguments and bit 0 set in
    // changed, forcing execution.
    val restartScope = restartComposer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { c, _ -> RegistrationOptionItem(option, selected, onSelect, c, RecomposeFlags.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Shows the sheet. extraOptions is optional through bit 3 of defaults and becomes an empty list
 * when defaulted.
 */
fun <T> RegistrationOptionsSheet(
    title: String,
    subtitle: String,
    options: List<RegistrationOption<T>>,
    extraOptions: List<RegistrationOption<T>>?,
    selectedValue: T,
    onSelect: (T) -> Unit,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    var resolvedExtraOptions: List<RegistrationOption<T>>? = extraOptions
    val restartComposer = composer.startRestartGroup(2090879662)
    // Slot layout: title bits 1-3, subtitle 4-6, options 7-9, extraOptions 10-12, selectedValue
    // 13-15, onSelect 16-18 and onDismiss 19-21.
    var dirty: Int =
        if ((changed and 6) == 0) {
            (if (restartComposer.changed(title)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.changed(subtitle)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        val optionsChanged =
            if ((changed and 0x200) == 0) restartComposer.changed(options) else restartComposer.changedInstance(options)
        dirty = dirty or (if (optionsChanged) 256 else 128)
    }
    // A defaulted extraOptions gets 0xc00, which includes the 0x400 "same" bit, so it never blocks
    // skipping.
    val extraOptionsDefaulted = defaults and 8
    if (extraOptionsDefaulted != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        val extraChanged =
            if ((changed and 0x1000) == 0) {
                restartComposer.changed(extraOptions)
            } else {
                restartComposer.changedInstance(extraOptions)
            }
        dirty = dirty or (if (extraChanged) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        val selectedChanged =
            if ((0x8000 and changed) == 0) {
                restartComposer.changed(selectedValue)
            } else {
                restartComposer.changedInstance(selectedValue)
            }
        dirty = dirty or (if (selectedChanged) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onSelect)) 131072 else 65536)
    }
    val allDirty =
        if ((0x180000 and changed) == 0) {
            dirty or (if (restartComposer.changedInstance(onDismiss)) 1048576 else 524288)
        } else {
            dirty
        }
    // The body is skipped only when every slot reports same and bit 0 is clear. 599186 equals
    // 2+16+128+1024+8192+65536+524288.
    if (restartComposer.shouldExecute((0x92493 and allDirty) != 599186, allDirty and 1)) {
        // The default is substituted only in the executing branch. A restart carries the same
        // defaults bit, so the substitution repeats.
        resolvedExtraOptions = if (extraOptionsDefaulted != 0) emptyList() else resolvedExtraOptions
        val sheetState = SheetStates.rememberSheetState(6, 2, restartComposer)
        // The coroutine scope is created once and remembered, so item handlers and launched hide
        // jobs share one scope across recompositions.
        var cachedScope = restartComposer.rememberedValue()
        if (cachedScope === Composer.Empty) {
            cachedScope = Effects.createScope(restartComposer)
            restartComposer.updateRememberedValue(cachedScope)
        }
        val scope = cachedScope as CoroutineScope
        // onDismiss's slot moves from bits 19-21 to modalSheet's slot 0 by shifting right 18 and
        // masking with 0xe; for example, 0x100000 (different) becomes 4. The 0x36000 bits are
        // constant flags for the other arguments.
        BottomSheets.modalSheet(
            onDismiss,
            sheetState,
            null,
            ThemeColors.color(ColorToken.BACKGROUND_PRIMARY, restartComposer),
            false,
            composableLambda(restartComposer, -952374056, true, RegistrationOptionsSheetContent(
                    title,
                    scope,
                    sheetState,
                    onDismiss,
                    subtitle,
                    resolvedExtraOptions,
                    options,
                    selectedValue,
                    onSelect,
                    allDirty,
                )),
            restartComposer,
            ((allDirty shr 18) and 0xe) or 0x36000,
            4,
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    val restartScope = restartComposer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { c, _ -> RegistrationOptionsSheet(title, subtitle, options, resolvedExtraOptions, selectedValue, onSelect, onDismiss, c, RecomposeFlags.updateChangedFlags(changed or 1), defaults) }
    }
}

@DebugMetadata(
    c = "ch.zalvatix.access.flow.registration.components.RegistrationOptionsSheetKt\$RegistrationOptionsSheet\$1\$1\$1\$1\$1",
    f = "RegistrationOptionsSheet.kt",
    l = [101],
    m = "invokeSuspend",
    v = 2,
)
/**
 * Coroutine body that suspends on sheetState.hide() and then calls onDismiss. label is 0 before
 * hide starts and 1 after. A failure passed in on resume is rethrown before onDismiss, so a failed
 * or cancelled hide skips the dismissal.
 */
internal class SheetContentCoroutine(
    val sheetState: SheetState,
    val onDismiss: () -> Unit,
    completion: Continuation<in SheetContentCoroutine>?,
) : SuspendLambda(2, completion as Continuation<Any?>?),
    (Any?, Any?) -> Any? {
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        // Each launch gets a fresh instance bound to the same sheetState and onDismiss.
        return SheetContentCoroutine(sheetState, onDismiss, completion as Continuation<in SheetContentCoroutine>?) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                // Any label other than 0 or 1 means the state machine was resumed out of order.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            // An exception delivered as the first result is rethrown before hide is started.
            result.throwOnFailure()
            this.label = 1
            // If hide completes without suspending, execution falls through to onDismiss at once.
            // Otherwise this instance is resumed later with label 1.
            val outcome = (suspend { sheetState.hide() }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
            val suspended = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        onDismiss()
        return Unit
    }

    /**
     * Launch entry point: builds a new instance for the given continuation and starts it with a
     * successful Unit result.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val scope = p1 as CoroutineScope
        return (create(scope, p2 as Continuation<*>) as SheetContentCoroutine).invokeSuspend(Result.success(Unit))
    }
}

/**
 * Item selection handler. It reports the value through onSelect first and only then launches the
 * hide-and-dismiss coroutine in scope. This means the selection is delivered even if hiding later
 * fails.
 */
class SheetSelectionHandler(
    val onSelect: (Any?) -> Unit,
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onDismiss: () -> Unit,
) : FunctionReferenceImpl(
        1,
        Intrinsics.Kotlin::class.java,
        "selectAndDismiss",
        "RegistrationOptionsSheet\$selectAndDismiss(Lkotlin/jvm/functions/Function1;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/material3/SheetState;Lkotlin/jvm/functions/Function0;Ljava/lang/Object;)V",
        0,
    ),
    (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        onSelect(value)
        val task = SheetContentCoroutine(sheetState, onDismiss, null)
        scope.launch(block = task as suspend CoroutineScope.() -> Unit)
        return Unit
    }
}

/**
 * Behaves like SheetSelectionHandler: onSelect runs first, then hide followed by onDismiss is
 * launched in scope.
 */
class SheetSelectionDismisser(
    val onSelect: (Any?) -> Unit,
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onDismiss: () -> Unit,
) : FunctionReferenceImpl(
        1,
        Intrinsics.Kotlin::class.java,
        "selectAndDismiss",
        "RegistrationOptionsSheet\$selectAndDismiss(Lkotlin/jvm/functions/Function1;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/material3/SheetState;Lkotlin/jvm/functions/Function0;Ljava/lang/Object;)V",
        0,
    ),
    (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        onSelect(value)
        val task = SheetContentCoroutine(sheetState, onDismiss, null)
        scope.launch(block = task as suspend CoroutineScope.() -> Unit)
        return Unit
    }
}

/**
 * Reads options at the given index, which throws for an out-of-range index, and always returns
 * null.
 */
class OptionLookup(
    val options: List<*>,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val index = (value as Number).toInt()
        options[index]
        return null
    }
}

/**
 * Lazy-list item content: p1 is the item scope, p2 the index, p3 the composer and p4 the changed
 * flags. It draws the option at that index and marks it selected when its value equals
 * selectedValue. A divider is added below unless the index is at or past the last index of
 * dividerOptions.
 */
class OptionListContent(
    val changed: Int,
    val scope: CoroutineScope,
    val onDismiss: () -> Unit,
    val onSelect: (Any?) -> Unit,
    val sheetState: SheetState,
    val selectedValue: Any?,
    val options: List<*>,
    val dividerOptions: List<*>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        val itemScope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changedFlags = (p4 as Number).toInt()
        // Only the item scope (slot 0) and the index (slot 1) take part in skipping; the captured
        // fields are read on each execution.
        var dirty: Int =
            if ((changedFlags and 6) == 0) {
                (if (composer.changed(itemScope)) 4 else 2) or changedFlags
            } else {
                changedFlags
            }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // The unchecked cast assumes every element of options is a RegistrationOption; an
            // index outside options throws here.
            val option = options[index] as RegistrationOption<Any?>
            composer.startReplaceGroup(-1695380926)
            // Selection uses equals, so a distinct but equal value still counts as selected.
            val isSelected = option.value == selectedValue
            val onSelect = this.onSelect
            val onSelectChanged = composer.changed(onSelect)
            val scope = this.scope
            val scopeChanged = onSelectChanged or composer.changedInstance(scope)
            val sheetState = this.sheetState
            val sheetStateChanged = scopeChanged or composer.changed(sheetState)
            val onDismiss = this.onDismiss
            // The handler is rebuilt when onSelect, scope, sheetState or onDismiss changed, or
            // when nothing is remembered yet. scope is compared by instance.
            val invalid = sheetStateChanged or composer.changed(onDismiss)
            var handler = composer.rememberedValue()
            if (invalid || handler === Composer.Empty) {
                handler = SheetSelectionHandler(onSelect, scope, sheetState, onDismiss)
                composer.updateRememberedValue(handler)
            }
            // Shifting changed right by 12 and keeping bit 8 carries its 0x8000 bit into the
            // item's slot 0, which makes option compare by instance. All other item slots start at
            // 0, so the item compares them itself.
            RegistrationOptionItem(option, isSelected, handler as (Any?) -> Unit, composer, (changed shr 12) and 8)
            // lastIndex is size minus 1. With three dividerOptions, dividers follow indices 0 and
            // 1; an empty list (lastIndex -1) gives none.
            if (index < dividerOptions.lastIndex) {
                // Each branch opens its own replace group, so switching between divider and no
                // divider replaces that slot content instead of misaligning it.
                composer.startReplaceGroup(-1695121457)
                Dividers.divider(null, 0.0f, ThemeColors.color(ColorToken.BORDER_EXTRA_LIGHT, composer), composer, 0, 3)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1694943672)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}

/**
 * Reads options at the given index, which throws when out of range, and always returns null.
 */
class OptionIndexLookup(
    val options: List<*>,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val index = (value as Number).toInt()
        options[index]
        return null
    }
}

/**
 * Same item content as OptionListContent, but with its own group keys and SheetSelectionDismisser
 * as the remembered handler.
 */
class OptionListContentAlt(
    val changed: Int,
    val scope: CoroutineScope,
    val onDismiss: () -> Unit,
    val onSelect: (Any?) -> Unit,
    val sheetState: SheetState,
    val selectedValue: Any?,
    val options: List<*>,
    val dividerOptions: List<*>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        val itemScope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changedFlags = (p4 as Number).toInt()
        var dirty: Int =
            if ((changedFlags and 6) == 0) {
                (if (composer.changed(itemScope)) 4 else 2) or changedFlags
            } else {
                changedFlags
            }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val option = options[index] as RegistrationOption<Any?>
            composer.startReplaceGroup(741493041)
            // Matching is by equals against selectedValue, so more than one row can show as
            // selected if values repeat.
            val isSelected = option.value == selectedValue
            val onSelect = this.onSelect
            val onSelectChanged = composer.changed(onSelect)
            val scope = this.scope
            val scopeChanged = onSelectChanged or composer.changedInstance(scope)
            val sheetState = this.sheetState
            val sheetStateChanged = scopeChanged or composer.changed(sheetState)
            val onDismiss = this.onDismiss
            // Any change among the four captured values, or an empty slot, rebuilds the dismisser.
            val invalid = sheetStateChanged or composer.changed(onDismiss)
            var handler = composer.rememberedValue()
            if (invalid || handler === Composer.Empty) {
                handler = SheetSelectionDismisser(onSelect, scope, sheetState, onDismiss)
                composer.updateRememberedValue(handler)
            }
            RegistrationOptionItem(option, isSelected, handler as (Any?) -> Unit, composer, (changed shr 12) and 8)
            // The divider rule is measured against dividerOptions, not options; an empty
            // dividerOptions draws no divider at all.
            if (index < dividerOptions.lastIndex) {
                composer.startReplaceGroup(741746744)
                Dividers.divider(null, 0.0f, ThemeColors.color(ColorToken.BORDER_EXTRA_LIGHT, composer), composer, 0, 3)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(741924529)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
