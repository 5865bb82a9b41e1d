/*
 * Pads the screen's content by the given PaddingValues and hands $scope, a fade spec, a remembered
 * content key and a stable composable lambda to Widgets.animatedContent. The lambda draws a new
 * ScreenContent built from the other 28 captured values on every execution. The change flags and
 * the composer decide whether any of this runs; when it does not, the group is skipped as a whole.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import java.util.Map;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

/**
 * A Function3 over the Scaffold's content padding, a Composer and change flags: the registration
 * screen's content, AnimatedContent over its state. It carries every argument for ScreenContent,
 * plus the state ($scope) that only AnimatedContent receives.
 */
public final class FeatureRenderer implements Function3 {
    public final RegistrationScreenState $scope;
    public final PinConfig $dispatcher;
    public final Function1 $content;
    public final Function1 $floatingActionButton;
    public final Function1 $floatingActionButtonPosition;
    public final Function0 $topBar;
    public final Function1 $sheetContent;
    public final Function1 $sheetState;
    public final Function1 $sheetModifier;
    public final RegistrationForm $modifier;
    public final Function1 $sheetContentColor;
    public final Function1 $sheetTonalElevation;
    public final Function0 $sheetShadowElevation;
    public final Function1 $sheetDragHandle;
    public final Map $arguments;
    public final Function1 $sheetSwipeEnabled;
    public final Function1 $sheetMaxWidth;
    public final Function1 $sheetPeekHeight;
    public final Function1 $snackbar;
    public final Function1 $scrimColor;
    public final Function0 $onDismiss;
    public final Function2 $sheetBody;
    public final Function1 $windowInsets;
    public final Function1 $onSheetChange;
    public final Function0 $onBack;
    /**
     * These four MutableState objects are the caller's own instances, handed on as they are to
     * each ScreenContent.
     */
    public final MutableState $enterAnimation;
    public final MutableState $exitAnimation;
    public final MutableState $popEnterAnimation;
    public final MutableState $popExitAnimation;

    /**
     * Stores each argument by reference without null checks, so the same Map and MutableState
     * objects are shared with the caller and with every ScreenContent built later.
     */
    public FeatureRenderer(RegistrationScreenState scope, PinConfig dispatcher,
                           Function1 content, Function1 floatingActionButton,
                           Function1 floatingActionButtonPosition, Function0 topBar,
                           Function1 sheetContent, Function1 sheetState,
                           Function1 sheetModifier, RegistrationForm modifier,
                           Function1 sheetContentColor, Function1 sheetTonalElevation,
                           Function0 sheetShadowElevation, Function1 sheetDragHandle,
                           Map arguments, Function1 sheetSwipeEnabled, Function1 sheetMaxWidth,
                           Function1 sheetPeekHeight, Function1 snackbar, Function1 scrimColor,
                           Function0 onDismiss, Function2 sheetBody, Function1 windowInsets,
                           Function1 onSheetChange, Function0 onBack, MutableState enterAnimation,
                           MutableState exitAnimation, MutableState popEnterAnimation,
                           MutableState popExitAnimation) {
        this.$scope = scope;
        this.$dispatcher = dispatcher;
        this.$content = content;
        this.$floatingActionButton = floatingActionButton;
        this.$floatingActionButtonPosition = floatingActionButtonPosition;
        this.$topBar = topBar;
        this.$sheetContent = sheetContent;
        this.$sheetState = sheetState;
        this.$sheetModifier = sheetModifier;
        this.$modifier = modifier;
        this.$sheetContentColor = sheetContentColor;
        this.$sheetTonalElevation = sheetTonalElevation;
        this.$sheetShadowElevation = sheetShadowElevation;
        this.$sheetDragHandle = sheetDragHandle;
        this.$arguments = arguments;
        this.$sheetSwipeEnabled = sheetSwipeEnabled;
        this.$sheetMaxWidth = sheetMaxWidth;
        this.$sheetPeekHeight = sheetPeekHeight;
        this.$snackbar = snackbar;
        this.$scrimColor = scrimColor;
        this.$onDismiss = onDismiss;
        this.$sheetBody = sheetBody;
        this.$windowInsets = windowInsets;
        this.$onSheetChange = onSheetChange;
        this.$onBack = onBack;
        this.$enterAnimation = enterAnimation;
        this.$exitAnimation = exitAnimation;
        this.$popEnterAnimation = popEnterAnimation;
        this.$popExitAnimation = popExitAnimation;
    }

    @Override
    public final Object invoke(Object route, Object composer, Object flags) {
        PaddingValues r = (PaddingValues) route;
        Composer c = (Composer) composer;
        int changedFlags = (Integer) flags;

        // Rejects a null padding with a NullPointerException before the composer is consulted.
        r.getClass();

        // Bits 1 and 2 describe the padding argument; when the caller left both clear, the
        // composer is asked and 4 (changed) or 2 (same) is recorded.
        if ((changedFlags & 6) == 0) {
            changedFlags |= c.changed(r) ? 4 : 2;
        }

        // The first argument is false only when the flags read 2 for the padding with bit 16 set
        // and bit 0 clear, and bit 0 is passed as well. Example: caller flags 16 with unchanged
        // padding become 18, and 18 & 19 = 18, so false is passed. A changed padding gives 20, and
        // 20 & 19 = 16, so true is passed.
        if (c.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
            Modifier routeKey = PaddingKt.padding(Modifier.Companion, r);
            // A new FadeTransitionSpec is made on every execution rather than remembered.
            FadeTransitionSpec slotsObj = new FadeTransitionSpec();

            // Remembered values are positional. The content key is created on the first composition and
            // reused after that, so reads of remembered values here must keep their order.
            Object tempValue = c.rememberedValue();
            if (tempValue == Composer.Companion.getEmpty()) {
                tempValue = new IdentityKey();
                c.updateRememberedValue(tempValue);
            }
            // The content key must implement Function1, or this cast fails.
            Function1 wrappedState = (Function1) tempValue;

            // The key must stay the same across compositions for the lambda to be kept.
            // ScreenContent takes the captured fields in constructor order, without $scope.
            ComposableLambda renderedContent = ComposableLambdaKt.composableLambda(c, 44278955, true, new ScreenContent(
                            this.$dispatcher,
                            this.$content,
                            this.$floatingActionButton,
                            this.$floatingActionButtonPosition,
                            this.$topBar,
                            this.$sheetContent,
                            this.$sheetState,
                            this.$sheetModifier,
                            this.$modifier,
                            this.$sheetContentColor,
                            this.$sheetTonalElevation,
                            this.$sheetShadowElevation,
                            this.$sheetDragHandle,
                            this.$arguments,
                            this.$sheetSwipeEnabled,
                            this.$sheetMaxWidth,
                            this.$sheetPeekHeight,
                            this.$snackbar,
                            this.$scrimColor,
                            this.$onDismiss,
                            this.$sheetBody,
                            this.$windowInsets,
                            this.$onSheetChange,
                            this.$onBack,
                            this.$enterAnimation,
                            this.$exitAnimation,
                            this.$popEnterAnimation,
                            this.$popExitAnimation
                    ));

            Widgets.animatedContent(this.$scope, routeKey, slotsObj,
                    null, null, wrappedState, renderedContent, c, 1769472);
        } else {
            // When skipped, neither the lambda nor the content key is touched, and the group's earlier
            // output stands.
            c.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
