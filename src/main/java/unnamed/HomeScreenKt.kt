/*
 * Builds the home screen from Compose runtime calls made directly on a Composer. HomeRoute
 * resolves three view models, collects their flows, and then shows either a blocking banner or
 * HomeScreenContent, which can show a dismissible banner dialog and crossfades between error,
 * empty and content states. HomeLayout, HomeScaffold, ScaffoldWithBottomInset and
 * SecuritySettingsPrompt emit layout nodes or scaffolds and pass their slots on as lambdas, and
 * the Account* classes are the per-index callbacks of a lazy list. Every composable opens a
 * restart group, folds its parameter changes into a dirty bit set, then runs or skips its body,
 * and registers a lambda that calls it again. Remembered values live in slot order, so the order
 * of rememberedValue calls must stay the same across compositions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("HomeScreenKt")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.graphics.toArgb
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.foundation.lazy.LazyItemScope
import ch.zalvatix.access.R
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.luminance
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.background
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import unnamed.RemoteConfig as AppConfig // the backend's config for the home screen, not the start configuration

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import java.util.WeakHashMap

/** Version line at the bottom of the home screen, drawn on the configured background color. */
fun VersionFooter(versionBuild: AppConfig.Footer, parentComposer: Composer, changed: Int) {
    // The restart group must be closed by endRestartGroup on both branches below; without that
    // close, the runtime cannot re-run this function on its own.
    val composer = parentComposer.startRestartGroup(-331169940)
    // Each parameter gets three bits, with 4 meaning the footer instance differs from the last
    // composition and 2 meaning it is the same; the caller's flags are OR'd in.
    val dirty = (if (composer.changedInstance(versionBuild)) 4 else 2) or changed
    // The body is skipped only when the low bits read exactly 2, that is, when the footer is
    // unchanged; bit 0 is set by the recompose lambda at the end through changed or 1, which
    // forces the body to run.
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val colorText = versionBuild.backgroundColor
        var parsedColor: ComposeColor? = null
        var parsed: Any? = null
        // With no configured color, parsed stays null and the theme background is used.
        if (colorText != null) {
            // Color.parseColor throws on text it cannot read; any Throwable becomes
            // Outcome.Failure, so parsed stays null. For example, "#FF0000" yields red, and
            // unreadable text falls back to the theme color.
            val result: Any = try {
                // The Android ARGB int is wrapped as a Compose color, and its packed value is then
                // wrapped again, so the result equals the parsed color.
                val argb = ComposeColor(Color.parseColor(colorText)).value
                ComposeColor(argb)
            } catch (e: Throwable) {
                Outcome.Failure(e)
            }
            if (result !is Outcome.Failure) {
                parsed = result
            }
            // The cast holds because parsed is either null or the ComposeColor set just above.
            parsedColor = parsed as ComposeColor?
            parsed = parsedColor
        }
        val background: Long
        if (parsed == null) {
            // The two branches use replace groups with different keys, so their slots never mix
            // when the color switches between parsed and theme.
            composer.startReplaceGroup(-426726379)
            background = ThemeColors.color(ColorToken.BACKGROUND_PRIMARY, composer)
            composer.endReplaceGroup()
        } else {
            // The group is empty but is still opened, so the group structure matches the other
            // branch.
            composer.startReplaceGroup(-426729727)
            composer.endReplaceGroup()
            // The !! cannot fail here, because parsed equals parsedColor and the null case was
            // taken above.
            background = parsedColor!!.toArgb().toLong()
        }
        // Dark text on light backgrounds, light text otherwise.
        val textColor = if (ComposeColor(background).luminance() > 0.5f) ComposeColor.Black.toArgb().toLong() else ComposeColor.White.toArgb().toLong()
        // The modifier is applied outside in: full width, the background color, system bar
        // padding, and then Paddings.paddingSymmetric with 16 and 4.
        val modifier = Paddings.paddingSymmetric(Modifier.fillMaxWidth(1.0f).background(ComposeColor(background), RectangleShape).systemBarsPadding(), 16.0f, 4.0f)
        // The modifier is applied outside in: full width, the background color, system bar
        // padding, and then Paddings.paddingSymmetric with 16 and 4.
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(modifier)
        val factory = ComposeUiNode.Constructor
        // A layout node is created on first insertion and reused on later compositions; the
        // setters below push the measure policy, the locals, the key hash and the modifier into
        // it, and endNode closes it after its single text child.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
        NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, locals)
        NodeUpdater.setCompositeKeyHash(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.init(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        NodeUpdater.set(composer, ComposeUiNode.SetModifier, materialized)
        val label = versionBuild.text
        // A null label leaves the text starting with a space; for example, a label "Build" gives
        // "Build 4.3.0 (4030002)".
        val text = (label ?: "") + " 4.3.0 (4030002)"
        val style = AppTypography.small
        // Only the text, the color, the centered alignment and the small style are passed; the
        // other arguments keep their defaults.
        Texts.text(text, null, textColor, 0L, 0L, TextAlign.Center, 0L, 0, false, 0, 0, style, composer, 0, 0, 130042)
        composer.endNode()
    } else {
        // When nothing has changed, the previous output of this group is reused as it stands.
        composer.skipToGroupEnd()
    }
    // A non-null scope gets a lambda that calls this function again with the same footer; changed
    // or 1 sets bit 0 so that the body runs.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> VersionFooter(versionBuild, c, RecomposeFlags.updateChangedFlags(changed or 1)) }
    }
}

fun ItemList(
    accountList: List<Account>,
    hideAccountDetails: Boolean,
    avatarColors: ListState,
    contentPadding: ContentInsets,
    onAccountClick: (String) -> Unit,
    parentComposer: Composer,
    changed: Int,
) {
    // The restart group here follows the same pattern as VersionFooter, but with five parameter
    // slots of three bits each.
    val composer = parentComposer.startRestartGroup(275177524)
    // Change flags of the parameters not yet known to be stable.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(accountList) else composer.changedInstance(accountList)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changed(hideAccountDetails)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changed(avatarColors)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.changed(contentPadding)) 2048 else 1024
    }
    // When changed is 0, all five are compared; if every one is unchanged, dirtyFlags gets
    // 2|16|128|1024|8192 = 9362.
    val dirtyFlags = if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(onAccountClick)) 16384 else 8192) else dirty
    // 0x2493 is 9362 plus bit 0, so the body is skipped only when every slot reads unchanged and
    // no forced run was asked for.
    if (composer.shouldExecute((dirtyFlags and 0x2493) != 9362, dirtyFlags and 1)) {
        // The first remembered slot holds a float state that starts at 0 and lasts across
        // recompositions.
        var offsetState = composer.rememberedValue()
        val empty = Composer.Empty
        if (offsetState === empty) {
            offsetState = mutableFloatStateOf(0.0f)
            composer.updateRememberedValue(offsetState)
        }
        val offset = offsetState as MutableFloatState
        // The second slot holds a derived state that ScrollOffsetCalc computes from the list state
        // and that float; it is created only when the slot is empty.
        var derivedState = composer.rememberedValue()
        if (derivedState === empty) {
            derivedState = derivedStateOf(ScrollOffsetCalc(0, avatarColors, offset))
            composer.updateRememberedValue(derivedState)
        }
        val derived = derivedState as State<*>
        val fillModifier = Modifier.fillMaxSize(1.0f)
        // The vertical padding is the inset plus 12; for example, a top inset of 24 gives 36, and
        // the sides are a fixed 16.
        val top = contentPadding.top() + 12.0f
        val bottom = contentPadding.bottom() + 12.0f
        val padding = PaddingBox(16.0f, top, 16.0f, bottom)
        val arrangement = Arrangement.spacedBy(Dp(8.0f))
        // The item content is rebuilt when hideAccountDetails changed (its slot reads 32), when
        // accountList changed (slot reads 4, or bit 8 is set and the instance differs), or when
        // onAccountClick changed (slot reads 16384); the offset and the derived state come from
        // remembered slots.
        val invalid = (if ((dirtyFlags and 0x70) == 32) 1 else 0) or
            (if ((dirtyFlags and 0xe) != 4 && ((dirtyFlags and 8) == 0 || !composer.changedInstance(accountList))) 0 else 1) or
            (if ((0xe000 and dirtyFlags) == 16384) 1 else 0)
        // Without these checks, a stale lambda would keep drawing the old list or calling the old
        // click handler.
        var content = composer.rememberedValue()
        if (invalid != 0 || content === empty) {
            val listContent = ItemListContent(hideAccountDetails, accountList, offset, derived, onAccountClick)
            composer.updateRememberedValue(listContent)
            content = listContent
        }
        // Shifting right by 3 and masking with 0x70 moves the change bits of avatarColors, which
        // sit at 0x380, into the second slot of lazyColumn; avatarColors is passed there as the
        // list state.
        LazyLists.lazyColumn(
            dirtyFlags shr 3 and 0x70 or 0x6006, 488, null, arrangement, composer, null,
            content as (Any?) -> Unit, avatarColors, fillModifier, null, padding, false,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ItemList(accountList, hideAccountDetails, avatarColors, contentPadding, onAccountClick, c, RecomposeFlags.updateChangedFlags(changed or 1)) }
    }
}

fun ScaffoldWithBottomInset(
    isBottomSheetVisible: Boolean,
    canShowFab: Boolean,
    notificationToast: AppConfig?,
    onAddClick: () -> Unit,
    parentComposer: Composer,
    changed: Int,
) {
    val composer = parentComposer.startRestartGroup(-2066230203)
    // All four parameters are compared on every call, whatever the caller's bits are, with the
    // usual 4/2, 32/16, 256/128 and 2048/1024 pairs.
    val dirty = (if (composer.changed(isBottomSheetVisible)) 4 else 2) or changed or
        (if (composer.changed(canShowFab)) 32 else 16) or
        (if (composer.changedInstance(notificationToast)) 256 else 128) or
        (if (composer.changedInstance(onAddClick)) 2048 else 1024)
    // 2|16|128|1024 = 1170, so the body is skipped only when all four parameters are unchanged.
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // The footer is only shown when it is enabled and has text.
        var footer: AppConfig.Footer? = null
        // With no config, no footer, a hidden footer, or text that is null or blank, footer stays
        // null; for example, text made only of spaces counts as blank.
        if (notificationToast != null) {
            val candidate = notificationToast.footer
            if (candidate != null && !candidate.isHidden) {
                val footerText = candidate.text
                if (footerText != null && !footerText.isBlank()) {
                    footer = candidate
                }
            }
        }
        // The remembered state starts from the first footer seen, which may be null.
        var footerState = composer.rememberedValue()
        if (footerState === Composer.Empty) {
            footerState = mutableStateOf(footer)
            composer.updateRememberedValue(footerState)
        }
        val lastFooter = footerState as MutableState<AppConfig.Footer?>
        // The state is only overwritten with a non-null footer, so after the footer disappears
        // lastFooter still holds the previous one; FooterSlot receives both values.
        if (footer != null) {
            lastFooter.value = footer
        }
        val viewInsets: WeakHashMap<View, WindowInsetsHolder> = WindowInsetsHolder.viewCache
        // The bottom inset of the navigation bar in pixels is converted to dp with the current
        // density.
        val navigationBars = WindowInsetsHolder.current(composer).navigationBars
        val density = composer.consume(LocalDensity) as ScreenDensity
        val bottomInset = density.pxToDp(navigationBars.bottomPx(density))
        // The button's inset animates to 0 while a footer is shown and to the navigation bar
        // height otherwise.
        val animatedInset = ValueAnimations.animateFloat(if (footer != null) 0.0f else bottomInset, "buttonBottomInset", composer)
        // The footer slot and the button slot are handed to BottomBarLayout as composable lambdas
        // with fixed keys.
        BottomBarLayout.layout(
            null,
            composableLambda(composer, -961913131, true, FooterSlot(footer, lastFooter)),
            composableLambda(composer, -1855848042, true, ButtonSlot(isBottomSheetVisible, canShowFab, onAddClick, animatedInset)),
            composer,
            3456,
            3,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ScaffoldWithBottomInset(isBottomSheetVisible, canShowFab, notificationToast, onAddClick, c, RecomposeFlags.updateChangedFlags(changed or 1)) }
    }
}

/** Resolves the view models and shows either the blocking banner or the home content. */
fun HomeRoute(
    onOpenQrFaceLogin: () -> Unit,
    onOpenQrAlternateScanner: () -> Unit,
    onAccountTap: (String) -> Unit,
    parentComposer: Composer,
    changed: Int,
) {
    val composer = parentComposer.startRestartGroup(823224158)
    // All three callbacks are compared by identity; the skip test below compares against 2|16|128
    // = 146.
    val dirty = (if (composer.changedInstance(onOpenQrFaceLogin)) 4 else 2) or changed or
        (if (composer.changedInstance(onOpenQrAlternateScanner)) 32 else 16) or
        (if (composer.changedInstance(onAccountTap)) 256 else 128)
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // Each view model is resolved the same way: an outer group, the current DI scope, the
        // owner from LocalViewModelStoreOwner (the !! throws when there is none), default extras,
        // and then resolution by class. The three blocks must stay in this order because they
        // share group keys and slots.
        composer.startReplaceGroup(-2088599273)
        val accountsScope = DiScopes.current(composer)
        val ownerLocal = LocalViewModelStoreOwner
        val accountsOwner = composer.consume(ownerLocal)!! as ViewModelStoreOwner
        composer.startReplaceGroup(-924953623)
        val accountsExtras = ViewModelExtras.defaultExtras(accountsOwner)
        val accountsModel = ViewModels.resolve(AccountsViewModel::class, accountsOwner.viewModelStore, accountsExtras, accountsScope, null)
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        val accountsViewModel = accountsModel as AccountsViewModel
        composer.startReplaceGroup(-2088599273)
        val qrScope = DiScopes.current(composer)
        val qrOwner = composer.consume(ownerLocal)!! as ViewModelStoreOwner
        composer.startReplaceGroup(-924953623)
        val qrExtras = ViewModelExtras.defaultExtras(qrOwner)
        val qrModel = ViewModels.resolve(QrLoginViewModel::class, qrOwner.viewModelStore, qrExtras, qrScope, null)
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        val qrViewModel = qrModel as QrLoginViewModel
        composer.startReplaceGroup(-2088599273)
        val decodeScope = DiScopes.current(composer)
        val decodeOwner = composer.consume(ownerLocal)!! as ViewModelStoreOwner
        composer.startReplaceGroup(-924953623)
        val decodeExtras = ViewModelExtras.defaultExtras(decodeOwner)
        val decodeModel = ViewModels.resolve(DecodeQrViewModel::class, decodeOwner.viewModelStore, decodeExtras, decodeScope, null)
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        val decodeViewModel = decodeModel as DecodeQrViewModel
        // The decode state is collected first, because it decides which branch below runs.
        val decodeState = FlowStates.collect(decodeViewModel.state, composer)
        // The resume callback is rebuilt only when the QR view model instance changes, and it is
        // registered with the fixed key Unit.
        val qrChanged = composer.changedInstance(qrViewModel)
        var resumeEffect = composer.rememberedValue()
        val empty = Composer.Empty
        if (qrChanged || resumeEffect === empty) {
            resumeEffect = QrOnResumeEffect(0, qrViewModel)
            composer.updateRememberedValue(resumeEffect)
        }
        LifecycleEffects.onResume(Unit, null, resumeEffect as (Any?) -> Any?, composer, 6)
        val banner = (decodeState.value as DecodeQrUiState).banner
        // A banner blocks the screen unless it is marked non-blocking; in that branch the other
        // flows are not collected at all.
        if (banner != null && !banner.isNonBlocking) {
            composer.startReplaceGroup(408145296)
            BlockingBanner.show(decodeState, null, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(408220316)
            // The three flows are collected only in the non-blocking branch, and each is cast to
            // its expected type.
            val uiState = FlowStates.collect(accountsViewModel.uiState, composer)
            val qrEnabled = FlowStates.collect(qrViewModel.isQrCodeEnabled, composer)
            val qrError = FlowStates.collect(qrViewModel.qrError, composer)
            val uiStateValue = uiState.value as HomeUiState
            val isQrCodeEnabled = qrEnabled.value as Boolean
            val homeQrError = qrError.value as AuthError?
            val decodeQrUiState = decodeState.value as DecodeQrUiState
            // The callback that reports a shown banner is remembered and is rebuilt only when the
            // decode view model instance changes.
            val decodeChanged = composer.changedInstance(decodeViewModel)
            var onBannerShown = composer.rememberedValue()
            if (decodeChanged || onBannerShown === empty) {
                onBannerShown = ConfigBannerShownCallback(decodeViewModel)
                composer.updateRememberedValue(onBannerShown)
            }
            HomeScreenContent(
                uiStateValue,
                isQrCodeEnabled,
                homeQrError,
                decodeQrUiState,
                onOpenQrAlternateScanner,
                onOpenQrFaceLogin,
                onAccountTap,
                onBannerShown as (String) -> Unit,
                composer,
                dirty shl 12 and 0x380000 or (dirty shl 9 and 0xe000 or 8 or (dirty shl 15 and 0x70000)),
            )
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> HomeRoute(onOpenQrFaceLogin, onOpenQrAlternateScanner, onAccountTap, c, RecomposeFlags.updateChangedFlags(changed or 1)) }
    }
}

fun HomeScreenContent(
    uiState: HomeUiState,
    isQrCodeEnabled: Boolean,
    homeQrError: AuthError?,
    decodeQrUiState: DecodeQrUiState,
    onOpenQrFaceLogin: () -> Unit,
    onOpenQrAlternateScanner: () -> Unit,
    onAccountTap: (String) -> Unit,
    onQrScanResultResolved: (String) -> Unit,
    parentComposer: Composer,
    changed: Int,
) {
    val composer = parentComposer.startRestartGroup(864317277)
    // There are eight three-bit slots, each asked only when the caller left them zero. If all are
    // unchanged, the sum 2+16+128+1024+8192+65536+524288+4194304 = 4793490 is what the skip test
    // compares against.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(uiState) else composer.changedInstance(uiState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changed(isQrCodeEnabled)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changedInstance(homeQrError)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.changedInstance(decodeQrUiState)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composer.changedInstance(onOpenQrFaceLogin)) 16384 else 8192
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or if (composer.changedInstance(onOpenQrAlternateScanner)) 131072 else 65536
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or if (composer.changedInstance(onAccountTap)) 1048576 else 524288
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or if (composer.changedInstance(onQrScanResultResolved)) 8388608 else 4194304
    }
    if (composer.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
        val banner = decodeQrUiState.banner
        val config = decodeQrUiState.config
        // showBanner starts false and outlives recompositions; the effect below sets it, and
        // BannerDismiss clears it.
        var showBannerState = composer.rememberedValue()
        val empty = Composer.Empty
        if (showBannerState === empty) {
            showBannerState = mutableStateOf(false)
            composer.updateRememberedValue(showBannerState)
        }
        val showBanner = showBannerState as MutableState<Boolean>
        // The effect block is rebuilt when the banner instance changes, or when the eighth slot
        // (mask 0x1c00000) reads 8388608, meaning onQrScanResultResolved changed.
        val effectChanged = composer.changedInstance(banner) or ((dirty and 0x1c00000) == 8388608)
        var bannerEffect = composer.rememberedValue()
        if (effectChanged || bannerEffect === empty) {
            // Shows a dismissible banner once and reports it as shown.
            val showDismissibleBanner: suspend CoroutineScope.() -> Unit = {
                if (banner != null && banner.style == Banner.Style.BoxDismissible && !banner.isSeen) {
                    showBanner.value = true
                    val bannerId = banner.id
                    if (bannerId != null) {
                        onQrScanResultResolved(bannerId)
                    }
                }
            }
            composer.updateRememberedValue(showDismissibleBanner)
            bannerEffect = showDismissibleBanner
        }
        // The remembered block is passed to Effects.launched together with the banner.
        Effects.launched(composer, bannerEffect as suspend CoroutineScope.() -> Unit, banner)
        // The dialog needs both a true showBanner and a non-null banner; each branch, even an
        // empty one, opens its own replace group so the slot layout stays the same.
        if (showBanner.value) {
            composer.startReplaceGroup(1680236643)
            if (banner == null) {
                composer.startReplaceGroup(547728382)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(547728383)
                var dismiss = composer.rememberedValue()
                if (dismiss === empty) {
                    // The dismiss callback is created once, on top of the same showBanner state.
                    dismiss = BannerDismiss(0, showBanner)
                    composer.updateRememberedValue(dismiss)
                }
                BannerDialog.show(banner, config, dismiss as () -> Unit, composer, 384)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(547860133)
            composer.endReplaceGroup()
        }
        // An error wins over everything else, and Empty needs both not loading and no accounts.
        // For example, isLoading true with an empty list still shows Content.
        Transitions.crossfade(
            if (homeQrError != null) {
                ContentState.Error(homeQrError)
            } else if (!uiState.isLoading && uiState.accounts.isEmpty()) {
                ContentState.Empty
            } else {
                ContentState.Content
            },
            null,
            null,
            "homeContent",
            composableLambda(composer, -1186724007, true, HomeContentByState(onOpenQrFaceLogin, uiState, isQrCodeEnabled, config, onOpenQrAlternateScanner, banner, onAccountTap, showBanner)),
            composer,
            27648,
            6,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> HomeScreenContent(uiState, isQrCodeEnabled, homeQrError, decodeQrUiState, onOpenQrFaceLogin, onOpenQrAlternateScanner, onAccountTap, onQrScanResultResolved, c, RecomposeFlags.updateChangedFlags(changed or 1)) }
    }
}

fun HomeScaffold(
    isBottomSheetVisible: Boolean,
    showFab: Boolean,
    notificationToast: AppConfig?,
    onOpenQrFaceLogin: () -> Unit,
    onDismiss: () -> Unit,
    parentComposer: Composer,
    changed: Int,
) {
    val composer = parentComposer.startRestartGroup(-935190391)
    // Five slots, all compared on each call; the skip test compares against 2|16|128|1024|8192 =
    // 9362.
    val dirty = changed or (if (composer.changed(isBottomSheetVisible)) 4 else 2) or
        (if (composer.changed(showFab)) 32 else 16) or
        (if (composer.changedInstance(notificationToast)) 256 else 128) or
        (if (composer.changedInstance(onOpenQrFaceLogin)) 2048 else 1024) or
        (if (composer.changedInstance(onDismiss)) 16384 else 8192)
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        // The snackbar host is read from a composition local and is passed only to the body slot.
        val messageHost = composer.consume(HomeLocals.messageHost) as SnackbarHostState
        val fillModifier = Modifier.fillMaxSize(1.0f)
        // A box node is built here the same way as in VersionFooter, with top-start alignment and
        // filling its parent.
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(fillModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
        NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, locals)
        NodeUpdater.setCompositeKeyHash(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.init(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        NodeUpdater.set(composer, ComposeUiNode.SetModifier, materialized)
        val shape = RectangleShape
        // The background is drawn as the first child, so it sits behind the scaffold.
        HomeBackground.draw(BackgroundStyle.DEFAULT, shape, fillModifier, composer, 438)
        // A transparent container lets that background show through the scaffold.
        val containerColor = ComposeColor.Transparent.toArgb().toLong()
        // The top bar, bottom bar and body slots are passed as composable lambdas with fixed keys.
        ScreenScaffold.scaffold(
            null,
            composableLambda(composer, 1912842067, true, HomeScaffoldTopBar(onDismiss, showFab)),
            composableLambda(composer, -1803359084, true, HomeScaffoldBottomBar(isBottomSheetVisible, showFab, notificationToast, onOpenQrFaceLogin)),
            null,
            null,
            0,
            containerColor,
            0L,
            null,
            composableLambda(composer, -113502754, true, HomeScaffoldBody(messageHost)),
            composer,
            806879664,
            441,
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> HomeScaffold(isBottomSheetVisible, showFab, notificationToast, onOpenQrFaceLogin, onDismiss, c, RecomposeFlags.updateChangedFlags(changed or 1)) }
    }
}

fun SecuritySettingsPrompt(
    homeQrError: AuthError?,
    onQrHelp: () -> Unit,
    parentComposer: Composer,
    changed: Int,
) {
    val composer = parentComposer.startRestartGroup(-1613714713)
    // Two slots, compared by identity; 2|16 = 18 means neither of them changed.
    val dirty = (if (composer.changedInstance(homeQrError)) 4 else 2) or changed or
        (if (composer.changedInstance(onQrHelp)) 32 else 16)
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val context = composer.consume(LocalContext) as Context
        // The intent opens the system security settings screen, with the DEFAULT category that is
        // needed for implicit activity resolution.
        val intent = Intent("android.settings.SECURITY_SETTINGS")
        intent.addCategory("android.intent.category.DEFAULT")
        // Only offer the settings intent when some activity can handle it.
        val settingsIntent = if (intent.resolveActivity(context.packageManager) == null) null else intent
        // The context goes to both the bottom bar and the body, and the error goes to all three
        // slots.
        ScreenScaffold.scaffold(
            null,
            composableLambda(composer, 566188963, true, SecurityPromptTopBar(homeQrError, onQrHelp)),
            composableLambda(composer, -420393726, true, SecurityPromptBottomBar(homeQrError, context)),
            null,
            null,
            0,
            0L,
            0L,
            null,
            composableLambda(composer, 1956101624, true, SecurityPromptBody(homeQrError, settingsIntent, context)),
            composer,
            805306800,
            505,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> SecuritySettingsPrompt(homeQrError, onQrHelp, c, RecomposeFlags.updateChangedFlags(changed or 1)) }
    }
}

fun HomeLayout(
    accountList: List<Account>,
    isBottomSheetVisible: Boolean,
    canShowFab: Boolean,
    hideAccountDetails: Boolean,
    banner: Banner?,
    notificationToast: AppConfig?,
    onHeaderAction: () -> Unit,
    onAddClick: () -> Unit,
    onAccountTap: (String) -> Unit,
    onHelpClick: () -> Unit,
    parentComposer: Composer,
    changed: Int,
) {
    val composer = parentComposer.startRestartGroup(-1426375372)
    // All ten parameters are compared on every call; list and flag parameters are compared by
    // equality, and the others by identity.
    val dirty = changed or (if (composer.changed(accountList)) 4 else 2) or
        (if (composer.changed(isBottomSheetVisible)) 32 else 16) or
        (if (composer.changed(canShowFab)) 256 else 128) or
        (if (composer.changed(hideAccountDetails)) 2048 else 1024) or
        (if (composer.changedInstance(banner)) 16384 else 8192) or
        (if (composer.changedInstance(notificationToast)) 131072 else 65536) or
        (if (composer.changedInstance(onHeaderAction)) 1048576 else 524288) or
        (if (composer.changedInstance(onAddClick)) 8388608 else 4194304) or
        (if (composer.changedInstance(onAccountTap)) 67108864 else 33554432) or
        (if (composer.changedInstance(onHelpClick)) 536870912 else 268435456)
    // The same skip test over the ten slots computed above.
    if (composer.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
        // The list state is remembered here so that the scroll check below and the body share it.
        val listState = ListStates.rememberState(0, 3, composer)
        // The header gets an elevation once the list is scrolled.
        val headerElevation = ValueAnimations.animateFloat(if (listState.isScrolled()) 4.0f else 0.0f, "headerElevation", composer)
        // The root box fills its parent and is painted with the theme's primary background.
        val boxModifier = Modifier.fillMaxSize(1.0f).background(ComposeColor(ThemeColors.color(ColorToken.BACKGROUND_PRIMARY, composer)), RectangleShape)
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(boxModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
        NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, locals)
        NodeUpdater.setCompositeKeyHash(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.init(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        NodeUpdater.set(composer, ComposeUiNode.SetModifier, materialized)
        val centerHorizontally = Alignment.CenterHorizontally
        val boxScope = BoxScopeImpl
        val base = Modifier
        // The header is centered horizontally, spans the full width and is 274 dp tall; only the
        // fourth padding value, 24, is non-zero, and status bar padding is added after it.
        val headerModifier = Paddings.padding(boxScope.align(base, centerHorizontally).then(Modifier.fillMaxWidth(1.0f)).height(Dp(274.0f)), 0.0f, 0.0f, 0.0f, 24.0f, 7).statusBarsPadding()
        // The header shape is drawn before the scaffold, so the list scrolls over it.
        HomeBackground.draw(BackgroundStyle.DEFAULT, HeaderShapes.header, headerModifier, composer, 54)
        val containerColor = ComposeColor.Transparent.toArgb().toLong()
        // The scaffold itself gets system bar padding and a transparent container, so the header
        // stays visible behind the top bar and the list.
        ScreenScaffold.scaffold(
            base.systemBarsPadding(),
            composableLambda(composer, -814361858, true, HomeLayoutTopBar(banner, onHeaderAction, canShowFab, onHelpClick, headerElevation)),
            composableLambda(composer, -1372345921, true, HomeLayoutBottomBar(isBottomSheetVisible, canShowFab, notificationToast, onAddClick)),
            null,
            null,
            0,
            containerColor,
            0L,
            null,
            composableLambda(composer, -1848532471, true, HomeLayoutBody(hideAccountDetails, accountList, listState, onAccountTap)),
            composer,
            806879664,
            440,
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> HomeLayout(accountList, isBottomSheetVisible, canShowFab, hideAccountDetails, banner, notificationToast, onHeaderAction, onAddClick, onAccountTap, onHelpClick, c, RecomposeFlags.updateChangedFlags(changed or 1)) }
    }
}

/** Maps a list index to the key of the account at that index. */
class AccountItemKey(val keySelector: AccountKeySelector, val items: List<*>) : (Any?) -> Any? {
    /**
     * The index arrives boxed; a non-number throws ClassCastException and an index out of range
     * throws from List.get, before keySelector maps the item to its key.
     */
    override fun invoke(index: Any?): Any? {
        val position = (index as Number).toInt()
        val item = items[position]
        return keySelector.invoke(item)
    }
}

/** Content type of the account rows; all rows share the same one. */
class AccountItemContentType(val items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        val position = (index as Number).toInt()
        // The item is read only so that an invalid index throws here just as it does for the key;
        // the null result gives every row the same content type.
        items[position]
        return null
    }
}

/** Row of one account in the home list. */
class AccountItemContent(val items: List<*>, val onAccountClick: (String) -> Unit) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val itemScope = scope as LazyItemScope
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // There are two slots, the item scope and the index; each is asked only when the caller
        // left its bits zero.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // 146 = 2|16|128; the first two parts come from the checks above, and bit 7 comes only
        // from the caller's changed flags.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // Each row reads its account from items by index, so items must be the same list the
            // index came from.
            val account = items[index] as Account
            composer.startReplaceGroup(-1945967654)
            // A null display name falls back to a string resource read inside its own group; the
            // other branch opens an empty group so both have the same shape.
            var title = account.displayName
            if (title == null) {
                title = ResourceHelpers.stringInGroup(composer, -894056123, R.string.account_default_name, composer)
            } else {
                composer.startReplaceGroup(-894056743)
                composer.endReplaceGroup()
            }
            val subtitle = account.subtitle
            val detail = account.detail
            val isActive = account.isActive
            val onClick = onAccountClick
            // The click lambda is rebuilt when the callback or the account instance changes, so it
            // always carries the current account id.
            val clickChanged = composer.changed(onClick) or composer.changedInstance(account)
            var clickAction = composer.rememberedValue()
            if (clickChanged || clickAction === Composer.Empty) {
                clickAction = { onClick(account.id) }
                composer.updateRememberedValue(clickAction)
            }
            // The badges are independent of each other; for example, a new account that is not
            // active shows the new badge and then the status badge, but no pending badge.
            val badges = { badgeComposer: Composer, badgeChanged: Int ->
                if (badgeComposer.shouldExecute((badgeChanged and 3) != 2, badgeChanged and 1)) {
                    if (account.isNew) {
                        badgeComposer.startReplaceGroup(1538587458)
                        AccountBadges.newBadge(null, 0L, badgeComposer, 0, 3)
                        badgeComposer.endReplaceGroup()
                    } else {
                        badgeComposer.startReplaceGroup(1538623976)
                        badgeComposer.endReplaceGroup()
                    }
                    if (account.isPending) {
                        badgeComposer.startReplaceGroup(1538669143)
                        AccountBadges.pendingBadge(null, 0L, badgeComposer, 0)
                        badgeComposer.endReplaceGroup()
                    } else {
                        badgeComposer.startReplaceGroup(1538716232)
                        badgeComposer.endReplaceGroup()
                    }
                    if (!account.isActive) {
                        badgeComposer.startReplaceGroup(1538762546)
                        AccountBadges.statusBadge(account.status, null, 0L, badgeComposer, 0)
                        badgeComposer.endReplaceGroup()
                    } else {
                        badgeComposer.startReplaceGroup(1538845192)
                        badgeComposer.endReplaceGroup()
                    }
                } else {
                    badgeComposer.skipToGroupEnd()
                }
                Unit
            }
            // The row gets the account icon, the title, subtitle, detail, active flag, the
            // remembered click and the badge slot.
            AccountRows.accountItem(
                R.drawable.ic_account, title, null, 0, null, subtitle, detail, isActive, clickAction as () -> Unit,
                composableLambda(composer, -1547901222, true, badges), composer, 805306368, 28,
            )
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}

/**
 * Provides a ListHook that adds nothing of its own, so every member keeps the behavior ListHook
 * itself gives it.
 */
class NoOpListHook : ListHook
