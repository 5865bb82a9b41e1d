package unnamed

import android.content.Context
import androidx.compose.ui.platform.LocalContext

/**
 * Each argument gets two bits in dirty: the higher one when the composer reports a change, the
 * lower one otherwise. For example, a changed m adds 4 and an unchanged onResult adds 16.
 */
fun ScanResultContent(
    m: m16,
    onResult: (d12) -> Unit,
    onError: (Throwable) -> Unit,
    cameraKey: Int,
    cameraFound: Boolean,
    isAnalyzing: Boolean,
    fd: fd1,
    changed: Int
) {
    val composer = fd.p(-742427315)
    val dirty = changed or (if (composer.L(m)) 4 else 2) or (if (composer.k(onResult)) 32 else 16) or
        (if (composer.k(onError)) 256 else 128) or (if (composer.h(cameraKey)) 2048 else 1024) or
        (if (composer.d(cameraFound)) 16384 else 8192) or (if (composer.d(isAnalyzing)) 131072 else 65536)
    // The mask keeps bit 0 and each argument's "unchanged" bit. The body is skipped only when all
    // six arguments are unchanged and bit 0 is clear.
    if (composer.C(dirty and 1, (0x12493 and dirty) != 74898)) {
        var formats = composer.f()
        val empty = fd1.a.a
        // The slot is empty only on first composition, so the QR-only format list is built and
        // stored once and then read back.
        if (formats === empty) {
            val list = d41.i(q70.QR_CODE)
            formats = a78.b(e96(1, list))
            composer.E(formats)
        }
        val formatsState = formats as ca8<*>
        val environment = composer.H(gt4.a) as lq
        // The camera preview is left out when either flag is set
        val previewDisabled = environment.b().g() || environment.b().h()
        val context = composer.H(LocalContext) as Context
        var scope = composer.f()
        if (scope === empty) {
            scope = ko2.f(composer)
            composer.E(scope)
        }
        val coroutineScope = scope as aq1
        // A new camera state is stored whenever cameraKey changes; otherwise the remembered one is
        // reused.
        val keyChanged = composer.L(cameraKey)
        var camera = composer.f()
        if (keyChanged || camera === empty) {
            camera = CameraScannerState(coroutineScope)
            composer.E(camera)
        }
        val cameraState = camera as CameraScannerState
        // The effect block is rebuilt when the camera state instance or the context changes, so it
        // never holds a replaced camera.
        val effectChanged = composer.L(cameraState) or composer.k(context)
        var effect = composer.f()
        if (effectChanged || effect === empty) {
            effect = CameraStateEffect(cameraState, context, null)
            composer.E(effect)
        }
        ko2.d(composer, effect as suspend aq1.() -> Unit, cameraState)
        val boxModifier = z60.e(
            fx2.i(androidx.compose.foundation.layout.b.b, 0.0f, m.d(), 0.0f, 0.0f, 13),
            zn.a(o51.BACKGROUND_PRIMARY, composer),
            mt6.a
        )
        val measurePolicy = tf0.c(qd.a.b, false)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.P()
        val materialized = ed1.c(composer, boxModifier)
        val factory = bd1.a.b_3
        composer.r()
        // When S is set, a new layout node is created from the factory. Otherwise the existing
        // node is reused, and the policy, locals, hash and modifier below are reapplied to it.
        if (composer.S) {
            composer.l(factory)
        } else {
            composer.B()
        }
        q69.c(composer, bd1.a.e_3, measurePolicy)
        q69.c(composer, bd1.a.d_3, localMap)
        q69.a(composer, compositeKeyHash, bd1.a.f)
        q69.b(composer, bd1.a.g)
        q69.c(composer, bd1.a.c_3, materialized)
        val modifierCompanion = i75.a.c
        if (!previewDisabled) {
            composer.M(1583781457)
            // The preview is keyed on cameraKey so it is recreated when the key changes
            composer.q(743826270, cameraKey)
            kn6.a(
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
            composer.U(false)
            // Shifting by 12 moves the cameraFound and isAnalyzing bits into ScannerOverlay's
            // first two slots. For example, 16384 becomes 4 and 131072 becomes 32.
            ScannerOverlay(cameraFound, isAnalyzing, null, composer, (dirty shr 12) and 0x7e)
            sn9.a(
                cameraState,
                fx2.i(yf0.a_4.b(modifierCompanion, qd.a.h), 0.0f, 0.0f, 0.0f, m.a() + 24.0f, 7),
                composer,
                0
            )
            composer.U(false)
        } else {
            // An empty group is still opened and closed, so both branches leave matching group
            // structure.
            composer.M(1584271567)
            composer.U(false)
        }
        val titleModifier = fx2.i(modifierCompanion, 0.0f, 24.0f, 0.0f, 0.0f, 13)
        val title = np2.a(2131689732, composer)
        val titleStyle = y19.d
        xs8.b(
            title, titleModifier, zn.a(o51.y, composer), 0L, 0L, im8(3), 0L, 0, false, 0, 0, titleStyle,
            composer, 48, 0, 130040
        )
        // This closes the box node opened above.
        composer.U(true)
    } else {
        composer.v()
    }
    val restartScope = composer.W()
    if (restartScope != null) {
        // The restart lambda re-invokes this function with the same arguments and the caller's
        // original changed bits.
        restartScope.d = ScanResultContentRestart(m, onResult, onError, cameraKey, cameraFound, isAnalyzing, changed)
    }
}

/**
 * The modifier argument is not applied; the overlay always fills the box.
 */
fun ScannerOverlay(
    cameraFound: Boolean,
    isAnalyzing: Boolean,
    modifier: i75?,
    fd: fd1,
    changed: Int
) {
    var currentModifier = modifier
    val composer = fd.p(-849554940)
    val dirtyFirst = if ((changed and 6) == 0) {
        (if (composer.d(cameraFound)) 4 else 2) or changed
    } else {
        changed
    }
    // The caller's bits are kept for any slot it already filled. 0x180 fills the modifier slot.
    val dirty = (if ((changed and 0x30) == 0) dirtyFirst or (if (composer.d(isAnalyzing)) 32 else 16) else dirtyFirst) or 0x180
    // With mask 0x93, the body is skipped only when both flags report unchanged and bit 0 is
    // clear.
    if (composer.C(dirty and 1, (dirty and 0x93) != 146)) {
        val fill = androidx.compose.foundation.layout.b.b
        val content = k81.b(-1162439974, OverlayContent(isAnalyzing, cameraFound), composer)
        cg0.a(fill, qd.a.e, content, composer, 3120, 4)
        currentModifier = i75.a.c
    } else {
        composer.v()
    }
    val restartScope = composer.W()
    if (restartScope != null) {
        restartScope.d = ScannerOverlayRestart(cameraFound, isAnalyzing, currentModifier, changed)
    }
}

fun QrScannerScreen(
    onBack: () -> Unit,
    onSuccess: () -> Unit,
    onCancel: () -> Unit,
    fd: fd1,
    changed: Int
) {
    val composer = fd.p(-1492839743)
    val dirty = (if (composer.k(onBack)) 4 else 2) or changed or (if (composer.k(onSuccess)) 32 else 16) or
        (if (composer.k(onCancel)) 256 else 128)
    if (composer.C(dirty and 1, (dirty and 0x93) != 146)) {
        composer.M(-2088599273)
        val overlayScope = qg4.a(composer)
        val ownerLocal = dt4.a
        val overlayOwner = composer.H(ownerLocal) as n71
        composer.M(-924953623)
        val overlayExtras = vq1.a(overlayOwner)
        // Both view models are resolved from the same owner and scope lookup, each inside its own
        // pair of groups.
        val overlayResolved = bh3.a(ScannerOverlayViewModel::class, overlayOwner.b0(), overlayExtras, overlayScope, null)
        composer.U(false)
        composer.U(false)
        val overlayViewModel = overlayResolved as ScannerOverlayViewModel
        composer.M(-2088599273)
        val scope = qg4.a(composer)
        val owner = composer.H(ownerLocal) as n71
        composer.M(-924953623)
        val extras = vq1.a(owner)
        val resolved = bh3.a(QrScannerViewModel::class, owner.b0(), extras, scope, null)
        composer.U(false)
        composer.U(false)
        val viewModel = resolved as QrScannerViewModel
        val feedback = composer.H(xe1.l_2) as ek3
        val resetChanged = composer.k(viewModel)
        var resetEffect = composer.f()
        val empty = fd1.a.a
        if (resetChanged || resetEffect === empty) {
            // Clears the previous scan whenever the screen is entered
            val block: suspend aq1.() -> Unit = {
                viewModel.processing.h(null, false)
                viewModel.pendingResult.setValue(null)
            }
            resetEffect = block
            composer.E(resetEffect)
        }
        ko2.d(composer, resetEffect as suspend aq1.() -> Unit, Unit)
        // (dirty and 0xe) == 4 means onBack was reported changed, so the back action is rebuilt
        // around the new callback.
        val backChanged = composer.k(viewModel) or ((dirty and 0xe) == 4)
        var backAction = composer.f()
        if (backChanged || backAction === empty) {
            backAction = BackNavigationAction(viewModel, onBack)
            composer.E(backAction)
        }
        val resultChanged = composer.k(viewModel) or composer.k(feedback) or composer.k(overlayViewModel)
        var resultHandler = composer.f()
        if (resultChanged || resultHandler === empty) {
            resultHandler = ScanResultHandler(viewModel, feedback, overlayViewModel)
            composer.E(resultHandler)
        }
        val errorChanged = composer.k(viewModel)
        var errorHandler = composer.f()
        if (errorChanged || errorHandler === empty) {
            errorHandler = ScanErrorHandler(1, viewModel)
            composer.E(errorHandler)
        }
        val uiState = p43.b(viewModel.uiState, composer)
        val overlayState = p43.b(overlayViewModel.overlayState, composer)
        val retryChanged = composer.k(viewModel)
        var retryAction = composer.f()
        if (retryChanged || retryAction === empty) {
            retryAction = RetryScanAction(viewModel)
            composer.E(retryAction)
        }
        QrScannerScreenContent(
            backAction as () -> Unit,
            resultHandler as (d12) -> Unit,
            errorHandler as (Throwable) -> Unit,
            uiState as ca8<QrScannerUiState>,
            overlayState as ca8<out ScannerOverlayState>,
            onSuccess,
            onCancel,
            retryAction as () -> Unit,
            composer,
            (dirty shl 12) and 0x3f0000
        )
    } else {
        composer.v()
    }
    val restartScope = composer.W()
    if (restartScope != null) {
        restartScope.d = QrScannerScreenRestart(onBack, onSuccess, onCancel, changed)
    }
}

/**
 * Each slot is queried only when the caller passed no bits for it, that is, when (changed and
 * mask) == 0.
 */
fun QrScannerScreenContent(
    onBack: () -> Unit,
    onResult: (d12) -> Unit,
    onError: (Throwable) -> Unit,
    state: ca8<QrScannerUiState>,
    overlay: ca8<out ScannerOverlayState>,
    onSuccess: () -> Unit,
    onCancel: () -> Unit,
    onRetry: () -> Unit,
    fd: fd1,
    changed: Int
) {
    val composer = fd.p(-220626060)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.k(onBack)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.k(onResult)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.k(onError)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.L(state)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.L(overlay)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.k(onSuccess)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.k(onCancel)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.k(onRetry)) 8388608 else 4194304)
    }
    // The body is skipped only when all eight arguments carry their "unchanged" bit and bit 0 is
    // clear.
    if (composer.C(dirty and 1, (0x492493 and dirty) != 4793490)) {
        val lifecycle = state.value.scanState
        // A null scanState means no camera was found.
        val cameraFound = lifecycle != null
        val isAnalyzing = lifecycle is ScanState.Success || lifecycle is ScanState.Failure
        // Success or Failure switches the display to OVERLAY; every other state stays FULL_SCREEN.
        val displayMode = if (isAnalyzing) ScannerDisplayMode.OVERLAY else ScannerDisplayMode.FULL_SCREEN
        var dashValue = composer.f()
        val empty = fd1.a.a
        if (dashValue === empty) {
            // The dash value starts at 0.0. The effect below sets it to 0.25, and because the
            // effect is keyed on Unit, that happens once.
            dashValue = v26(0.0)
            composer.E(dashValue)
        }
        val dash = dashValue as ha5
        var indexValue = composer.f()
        if (indexValue === empty) {
            indexValue = x26(0)
            composer.E(indexValue)
        }
        val indexState = indexValue as oa5
        var dashEffect = composer.f()
        if (dashEffect === empty) {
            val block: suspend aq1.() -> Unit = {
                dash.q(0.25)
            }
            dashEffect = block
            composer.E(dashEffect)
        }
        ko2.d(composer, dashEffect as suspend aq1.() -> Unit, Unit)
        // The back press action is rebuilt only when onBack was reported changed.
        val backChanged = (dirty and 0xe) == 4
        var backPress = composer.f()
        if (backChanged || backPress === empty) {
            backPress = BackPressAction(onBack)
            composer.E(backPress)
        }
        wm6.a(false, backPress as () -> Unit, composer, 0)
        val containerColor = zn.a(o51.BACKGROUND_PRIMARY, composer)
        se7.a(
            null,
            k81.b(-1075555280, TopBarContent(cameraFound, isAnalyzing, onBack, lifecycle, dash), composer),
            k81.b(-1759785585, BottomBarContent(cameraFound, isAnalyzing, lifecycle, onBack), composer),
            null,
            null,
            0,
            containerColor,
            0L,
            null,
            k81.b(
                1866436229,
                ScannerBodyContent(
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
                ),
                composer
            ),
            composer,
            805306800,
            441
        )
    } else {
        composer.v()
    }
    val restartScope = composer.W()
    if (restartScope != null) {
        restartScope.d = QrScannerScreenContentRestart(
            onBack, onResult, onError, state, overlay, onSuccess, onCancel, onRetry, changed
        )
    }
}
