/*
 * Builds the QR scanning screen in Compose's low-level form, with explicit restart groups, change
 * bitmasks and remembered slots. QrScannerScreen resolves a ScannerOverlayViewModel and a
 * QrScannerViewModel, remembers callbacks built on the second, collects both view models' state
 * flows, and hands everything to QrScannerScreenContent. That function derives cameraFound,
 * isAnalyzing and a display mode from the current scan state and lays out a scaffold with top bar,
 * bottom bar and body lambdas. ScanResultContent places the camera scanner, ScannerOverlay and a
 * torch control in a padded box, builds a new camera state whenever cameraKey changes, and adds a
 * centered title in every case. Each function ends by registering a restart lambda that calls it
 * again with bit 0 of changed set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import ch.zalvatix.access.R
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.State
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues

/**
 * Composes a full-size box holding the camera scanner, overlay and torch, plus a title. onResult
 * and onError reach the scanner wrapped in adapters, while cameraFound and isAnalyzing are used
 * only by ScannerOverlay.
 */
fun ScanResultContent(
    m: PaddingValues,
    onResult: (d12) -> Unit,
    onError: (Throwable) -> Unit,
    cameraKey: Int,
    cameraFound: Boolean,
    isAnalyzing: Boolean,
    parentComposer: Composer,
    changed: Int
) {
    val composer = parentComposer.startRestartGroup(-742427315)
    // Each parameter has a 3-bit slot, starting at bit 1. The slot's low value (2, 16, 128 and so
    // on) is ORed in when the composer reports no change, and the next value (4, 32, 256 and so
    // on) when it reports one. For example, cameraKey puts 1024 or 2048 into bits 10 to 12.
    val dirty = changed or (if (composer.changed(m)) 4 else 2) or (if (composer.changedInstance(onResult)) 32 else 16) or
        (if (composer.changedInstance(onError)) 256 else 128) or (if (composer.changed(cameraKey)) 2048 else 1024) or
        (if (composer.changed(cameraFound)) 16384 else 8192) or (if (composer.changed(isAnalyzing)) 131072 else 65536)
    // 0x12493 keeps bit 0 and the low bit of all six slots. The result equals 74898 (0x12492) only
    // when all six low bits are set and bit 0 is clear, and that is the one case where the first
    // argument is false.
    if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        var formats = composer.rememberedValue()
        val empty = Composer.Empty
        // The format list is built once per slot. The derived state reads no other state, so it
        // keeps returning the same one-element QR_CODE list.
        if (formats === empty) {
            val list = listOf(ScanFormat.QR_CODE)
            formats = derivedStateOf { list }
            composer.updateRememberedValue(formats)
        }
        val formatsState = formats as State<*>
        // The camera preview is left out when either flag is set
        val previewDisabled = composer.consume(LocalInspectionMode)
        val context = composer.consume(LocalContext) as Context
        var scope = composer.rememberedValue()
        // The coroutine scope is created once and reused across recompositions, so a
        // CameraScannerState rebuilt after a key change is still built on the same scope.
        if (scope === empty) {
            scope = Effects.createScope(composer)
            composer.updateRememberedValue(scope)
        }
        val coroutineScope = scope as CoroutineScope
        val keyChanged = composer.changed(cameraKey)
        var camera = composer.rememberedValue()
        // A change of cameraKey drops the remembered CameraScannerState and builds a new one. For
        // example, cameraKey going from 0 to 1 yields a new instance, which the next block then
        // checks with changed(cameraState).
        if (keyChanged || camera === empty) {
            camera = CameraScannerState(coroutineScope)
            composer.updateRememberedValue(camera)
        }
        val cameraState = camera as CameraScannerState
        val effectChanged = composer.changed(cameraState) or composer.changedInstance(context)
        var effect = composer.rememberedValue()
        // The effect block is rebuilt when the camera state or the context instance changes. It is
        // then passed to Effects.launched with cameraState as its key argument.
        if (effectChanged || effect === empty) {
            effect = CameraStateEffect(cameraState, context, null)
            composer.updateRememberedValue(effect)
        }
        Effects.launched(composer, effect as suspend CoroutineScope.() -> Unit, cameraState)
        // The box fills the screen, takes m's top padding as its only non-zero padding value, and
        // is painted with the BACKGROUND_PRIMARY color.
        val boxModifier = Paddings.padding(Modifier.fillMaxSize(1.0f), 0.0f, m.calculateTopPadding().value, 0.0f, 0.0f, 13).background(Color(ThemeColors.color(ColorToken.BACKGROUND_PRIMARY, composer)), RectangleShape)
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopCenter, false)
        val compositeKeyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(boxModifier)
        val factory = ComposeUiNode.Constructor
        // startReusableNode opens the box node that stays open until after the title. On the first
        // composition createNode builds it from ComposeUiNode.Constructor; later passes reuse it
        // with useNode.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
        NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
        NodeUpdater.setCompositeKeyHash(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.init(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        NodeUpdater.set(composer, ComposeUiNode.SetModifier, materialized)
        val modifierCompanion = Modifier
        // The scanner, overlay and torch all sit inside the replace group opened next. The else
        // branch opens an empty group with a different key, so the two shapes of this spot are
        // never confused.
        if (!previewDisabled) {
            composer.startReplaceGroup(1583781457)
            // The preview is keyed on cameraKey so it is recreated when the key changes
            composer.startMovableGroup(743826270, cameraKey)
            // The scanner gets the remembered QR_CODE list, adapters around onResult and onError,
            // and the controller of the current camera state. New adapters are created on every
            // pass, but their equals compares only the wrapped lambda.
            CameraPreviews.scanner(
                formatsState.value as List<*>,
                QrResultCallbackAdapter(onResult),
                null,
                null,
                null,
                cameraState.controller,
                ThrowableCallbackAdapter(onError),
                composer,
                0
            )
            composer.endReplaceGroup()
            // (dirty shr 12) and 0x7e moves the cameraFound and isAnalyzing slots from bits 13 to
            // 18 down to bits 1 to 6, which are ScannerOverlay's first two slots. For example,
            // 16384 for a changed cameraFound becomes 4.
            ScannerOverlay(cameraFound, isAnalyzing, null, composer, (dirty shr 12) and 0x7e)
            // The torch control is aligned to the bottom center, and its padding value is m's
            // bottom padding plus 24. With a bottom padding of 16, it receives 40.
            CameraPreviews.torch(
                cameraState,
                Paddings.padding(with(BoxScopeInstance) { modifierCompanion.align(Alignment.BottomCenter) }, 0.0f, 0.0f, 0.0f, m.calculateBottomPadding().value + 24.0f, 7),
                composer,
                0
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1584271567)
            composer.endReplaceGroup()
        }
        // The title is composed in both branches, after any preview content, with a top padding of
        // 24, centered text, the TEXT_PRIMARY color and the AppTypography.title style.
        val titleModifier = Paddings.padding(modifierCompanion, 0.0f, 24.0f, 0.0f, 0.0f, 13)
        val title = StringResources.get(R.string.qr_scanner_title, composer)
        val titleStyle = AppTypography.title
        Texts.text(
            title, titleModifier, ThemeColors.color(ColorToken.TEXT_PRIMARY, composer), 0L, 0L, TextAlign.Center, 0L, 0, false, 0, 0, titleStyle,
            composer, 48, 0, 130040
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // Bit 0 is ORed into changed before RecomposeFlags.updateChangedFlags. In the skip test
        // above, a set bit 0 makes the masked value odd, so it cannot equal 74898, and bit 0 is
        // also passed to shouldExecute.
        restartScope.updateScope { c, _ -> ScanResultContent(m, onResult, onError, cameraKey, cameraFound, isAnalyzing, c, RecomposeFlags.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Composes a centered full-size box whose content is OverlayContent, built from the two Boolean
 * flags.
 */
fun ScannerOverlay(
    cameraFound: Boolean,
    isAnalyzing: Boolean,
    modifier: Modifier?,
    parentComposer: Composer,
    changed: Int
) {
    var currentModifier = modifier
    val composer = parentComposer.startRestartGroup(-849554940)
    val dirtyFirst = if ((changed and 6) == 0) {
        (if (composer.changed(cameraFound)) 4 else 2) or changed
    } else {
        changed
    }
    // 0x180 is always ORed in, so the modifier slot (bits 7 to 9) always counts as unchanged. With
    // changed = 0 and both Booleans unchanged, dirty is 2 or 16 or 384 = 402, and 402 and 0x93 =
    // 146, which is the only value that lets the group be skipped.
    val dirty = (if ((changed and 0x30) == 0) dirtyFirst or (if (composer.changed(isAnalyzing)) 32 else 16) else dirtyFirst) or 0x180
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val fill = Modifier.fillMaxSize(1.0f)
        // OverlayContent takes isAnalyzing first and cameraFound second, the reverse of this
        // function's parameter order.
        val content = composableLambda(composer, -1162439974, true, OverlayContent(isAnalyzing, cameraFound))
        Boxes.box(fill, Alignment.Center, content, composer, 3120, 4)
        // After the body runs, the restart lambda passes Modifier rather than the modifier that
        // came in.
        currentModifier = Modifier
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { c, _ -> ScannerOverlay(cameraFound, isAnalyzing, currentModifier, c, RecomposeFlags.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Resolves both view models from the current ViewModelStoreOwner and DI scope, remembers the
 * callbacks built on them, and passes the collected states and callbacks to
 * QrScannerScreenContent.
 */
fun QrScannerScreen(
    onBack: () -> Unit,
    onSuccess: () -> Unit,
    onCancel: () -> Unit,
    parentComposer: Composer,
    changed: Int
) {
    val composer = parentComposer.startRestartGroup(-1492839743)
    // onBack, onSuccess and onCancel take the slots at bits 1 to 3, 4 to 6 and 7 to 9 and are
    // compared by instance. The 0x93 against 146 test then needs all three unchanged and bit 0
    // clear.
    val dirty = (if (composer.changedInstance(onBack)) 4 else 2) or changed or (if (composer.changedInstance(onSuccess)) 32 else 16) or
        (if (composer.changedInstance(onCancel)) 256 else 128)
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // Each view model is resolved inside two nested replace groups, and both resolutions use
        // the same pair of keys. The overlay view model is resolved first, and both groups close
        // before the second resolution starts.
        composer.startReplaceGroup(-2088599273)
        val overlayScope = DiScopes.current(composer)
        val ownerLocal = LocalViewModelStoreOwner
        val overlayOwner = composer.consume(ownerLocal) as ViewModelStoreOwner
        composer.startReplaceGroup(-924953623)
        val overlayExtras = ViewModelExtras.defaultExtras(overlayOwner)
        val overlayResolved = ViewModels.resolve(ScannerOverlayViewModel::class, overlayOwner.viewModelStore, overlayExtras, overlayScope, null)
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        val overlayViewModel = overlayResolved as ScannerOverlayViewModel
        composer.startReplaceGroup(-2088599273)
        val scope = DiScopes.current(composer)
        val owner = composer.consume(ownerLocal) as ViewModelStoreOwner
        composer.startReplaceGroup(-924953623)
        val extras = ViewModelExtras.defaultExtras(owner)
        val resolved = ViewModels.resolve(QrScannerViewModel::class, owner.viewModelStore, extras, scope, null)
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        val viewModel = resolved as QrScannerViewModel
        val feedback = composer.consume(LocalHapticFeedback) as HapticFeedback
        // The reset block is rebuilt whenever the QrScannerViewModel instance changes, but
        // Effects.launched receives Unit as its key argument.
        val resetChanged = composer.changedInstance(viewModel)
        var resetEffect = composer.rememberedValue()
        val empty = Composer.Empty
        if (resetChanged || resetEffect === empty) {
            // Clears the previous scan whenever the screen is entered
            val block: suspend CoroutineScope.() -> Unit = {
                viewModel.processing.value = false
                viewModel.pendingResult.value = null
            }
            resetEffect = block
            composer.updateRememberedValue(resetEffect)
        }
        Effects.launched(composer, resetEffect as suspend CoroutineScope.() -> Unit, Unit)
        // backChanged is also true when onBack's slot holds 4, the value set when
        // changedInstance(onBack) reported a new lambda. A new onBack therefore rebuilds
        // BackNavigationAction.
        val backChanged = composer.changedInstance(viewModel) or ((dirty and 0xe) == 4)
        var backAction = composer.rememberedValue()
        if (backChanged || backAction === empty) {
            backAction = BackNavigationAction(viewModel, onBack)
            composer.updateRememberedValue(backAction)
        }
        // The result handler captures the scanner view model, the haptic feedback and the overlay
        // view model. A new instance of any of the three rebuilds it.
        val resultChanged = composer.changedInstance(viewModel) or composer.changedInstance(feedback) or composer.changedInstance(overlayViewModel)
        var resultHandler = composer.rememberedValue()
        if (resultChanged || resultHandler === empty) {
            resultHandler = ScanResultHandler(viewModel, feedback, overlayViewModel)
            composer.updateRememberedValue(resultHandler)
        }
        val errorChanged = composer.changedInstance(viewModel)
        var errorHandler = composer.rememberedValue()
        // The error handler depends only on the scanner view model, so a new feedback or overlay
        // instance leaves it in place.
        if (errorChanged || errorHandler === empty) {
            errorHandler = ScanErrorHandler(1, viewModel)
            composer.updateRememberedValue(errorHandler)
        }
        // Both flows are collected into State objects that this function never reads. Reading
        // their values is left to the content function, so value changes do not recompose this
        // level.
        val uiState = FlowStates.collect(viewModel.uiState, composer)
        val overlayState = FlowStates.collect(overlayViewModel.overlayState, composer)
        val retryChanged = composer.changedInstance(viewModel)
        var retryAction = composer.rememberedValue()
        // The retry action is rebuilt only when the scanner view model instance changes.
        if (retryChanged || retryAction === empty) {
            retryAction = RetryScanAction(viewModel)
            composer.updateRememberedValue(retryAction)
        }
        // (dirty shl 12) and 0x3f0000 moves onSuccess and onCancel from bits 4 to 9 to bits 16 to
        // 21, which are their slots in QrScannerScreenContent. For example, a changed onSuccess,
        // 32, arrives as 131072. Every other slot arrives as 0, so the callee checks those itself.
        QrScannerScreenContent(
            backAction as () -> Unit,
            resultHandler as (d12) -> Unit,
            errorHandler as (Throwable) -> Unit,
            uiState as State<QrScannerUiState>,
            overlayState as State<out ScannerOverlayState>,
            onSuccess,
            onCancel,
            retryAction as () -> Unit,
            composer,
            (dirty shl 12) and 0x3f0000
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { c, _ -> QrScannerScreen(onBack, onSuccess, onCancel, c, RecomposeFlags.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Derives flags from the current scan state, keeps a dash value and an index in remembered state,
 * sets up back handling, and composes a scaffold with top bar, bottom bar and body lambdas.
 */
fun QrScannerScreenContent(
    onBack: () -> Unit,
    onResult: (d12) -> Unit,
    onError: (Throwable) -> Unit,
    state: State<QrScannerUiState>,
    overlay: State<out ScannerOverlayState>,
    onSuccess: () -> Unit,
    onCancel: () -> Unit,
    onRetry: () -> Unit,
    parentComposer: Composer,
    changed: Int
) {
    val composer = parentComposer.startRestartGroup(-220626060)
    // A slot is computed here only when the caller left it at 0. A slot the caller already filled
    // in is kept, as QrScannerScreen does for onSuccess and onCancel.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(onBack)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onResult)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onError)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(state)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(overlay)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSuccess)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onCancel)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRetry)) 8388608 else 4194304)
    }
    // 0x492493 keeps bit 0 plus the low bit of all eight slots. Equality with 4793490 (0x492492)
    // requires all eight slots unchanged and bit 0 clear.
    if (composer.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
        // state.value is read here, so a new QrScannerUiState recomposes this function. A null
        // scanState gives cameraFound false and FULL_SCREEN. Success or Failure gives isAnalyzing
        // true and OVERLAY. Any other non-null state gives cameraFound true, isAnalyzing false and
        // FULL_SCREEN.
        val lifecycle = state.value.scanState
        val cameraFound = lifecycle != null
        val isAnalyzing = lifecycle is ScanState.Success || lifecycle is ScanState.Failure
        val displayMode = if (isAnalyzing) ScannerDisplayMode.OVERLAY else ScannerDisplayMode.FULL_SCREEN
        var dashValue = composer.rememberedValue()
        val empty = Composer.Empty
        if (dashValue === empty) {
            // dash starts at 0.0 and is kept across recompositions. The block launched below sets
            // it to 0.25, with Unit as the key argument.
            dashValue = mutableDoubleStateOf(0.0)
            composer.updateRememberedValue(dashValue)
        }
        val dash = dashValue as MutableDoubleState
        var indexValue = composer.rememberedValue()
        if (indexValue === empty) {
            // indexState starts at 0 and is passed only to ScannerBodyContent.
            indexValue = mutableIntStateOf(0)
            composer.updateRememberedValue(indexValue)
        }
        val indexState = indexValue as MutableIntState
        var dashEffect = composer.rememberedValue()
        if (dashEffect === empty) {
            val block: suspend CoroutineScope.() -> Unit = {
                dash.doubleValue = 0.25
            }
            dashEffect = block
            composer.updateRememberedValue(dashEffect)
        }
        Effects.launched(composer, dashEffect as suspend CoroutineScope.() -> Unit, Unit)
        // BackPressAction is rebuilt only when onBack's slot holds 4, which either the caller or
        // changedInstance sets for a new lambda.
        val backChanged = (dirty and 0xe) == 4
        var backPress = composer.rememberedValue()
        if (backChanged || backPress === empty) {
            backPress = BackPressAction(onBack)
            composer.updateRememberedValue(backPress)
        }
        Effects.back(true, backPress as () -> Unit, composer, 0)
        val containerColor = ThemeColors.color(ColorToken.BACKGROUND_PRIMARY, composer)
        // Only TopBarContent gets the dash state. ScannerBodyContent receives state and overlay as
        // State objects, together with the derived lifecycle, flags, indexState and displayMode.
        ScreenScaffold.scaffold(
            null,
            composableLambda(composer, -1075555280, true, TopBarContent(cameraFound, isAnalyzing, onBack, lifecycle, dash)),
            composableLambda(composer, -1759785585, true, BottomBarContent(cameraFound, isAnalyzing, lifecycle, onBack)),
            null,
            null,
            0,
            containerColor,
            0L,
            null,
            composableLambda(composer, 1866436229, true, ScannerBodyContent(
                    overlay,
                    onSuccess,
                    onCancel,
                    lifecycle,
                    onRetry,
                    indexState,
                    cameraFound,
                    onResult,
                    onError,
                    state,
                    displayMode
                )),
            composer,
            805306800,
            441
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // As in the other functions, the restart passes changed with bit 0 set, so the skip test
        // cannot match on the rerun.
        restartScope.updateScope { c, _ -> QrScannerScreenContent(onBack, onResult, onError, state, overlay, onSuccess, onCancel, onRetry, c, RecomposeFlags.updateChangedFlags(changed or 1)) }
    }
}
