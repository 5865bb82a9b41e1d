package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import java.util.Map;

/**
 * A Function3 over a route, a Composer and change flags. It carries every argument for
 * ScreenContent2, plus the scope that only Scaffolds.scaffold receives.
 */
public final class FeatureRenderer implements Function3 {
    public final Scope $scope;
    public final Dispatcher $dispatcher;
    public final Function1 $content;
    public final Function1 $floatingActionButton;
    public final Function1 $floatingActionButtonPosition;
    public final Action $topBar;
    public final Function1 $sheetContent;
    public final Function1 $sheetState;
    public final Function1 $sheetModifier;
    public final ViewState $modifier;
    public final Function1 $sheetContentColor;
    public final Function1 $sheetTonalElevation;
    public final Action $sheetShadowElevation;
    public final Function1 $sheetDragHandle;
    public final Map $arguments;
    public final Function1 $sheetSwipeEnabled;
    public final Function1 $sheetMaxWidth;
    public final Function1 $sheetPeekHeight;
    public final Function1 $snackbar;
    public final Function1 $scrimColor;
    public final Action $onDismiss;
    public final Factory $sheetBody;
    public final Function1 $windowInsets;
    public final Function1 $onSheetChange;
    public final Action $onBack;
    public final Animation $enterAnimation;
    public final Animation $exitAnimation;
    public final Animation $popEnterAnimation;
    public final Animation $popExitAnimation;

    public FeatureRenderer(Scope scope, Dispatcher dispatcher,
                           Function1 content, Function1 floatingActionButton,
                           Function1 floatingActionButtonPosition, Action topBar,
                           Function1 sheetContent, Function1 sheetState,
                           Function1 sheetModifier, ViewState modifier,
                           Function1 sheetContentColor, Function1 sheetTonalElevation,
                           Action sheetShadowElevation, Function1 sheetDragHandle,
                           Map arguments, Function1 sheetSwipeEnabled, Function1 sheetMaxWidth,
                           Function1 sheetPeekHeight, Function1 snackbar, Function1 scrimColor,
                           Action onDismiss, Factory sheetBody, Function1 windowInsets,
                           Function1 onSheetChange, Action onBack, Animation enterAnimation,
                           Animation exitAnimation, Animation popEnterAnimation,
                           Animation popExitAnimation) {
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
        Route r = (Route) route;
        Composer c = (Composer) composer;
        int changedFlags = (Integer) flags;

        // Throws NullPointerException for a null route, before any composer work.
        r.getClass();

        // Only when the caller supplied no change bits for the route does it ask the composer: 4
        // means changed, 2 means unchanged.
        if ((changedFlags & 6) == 0) {
            changedFlags |= c.changed(r) ? 4 : 2;
        }

        // Skips only when the flags under mask 19 equal 18: route unchanged (2), bit 16 set and
        // bit 1 clear. Example: 18 skips, while 20 masks to 16 and runs.
        if (c.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
            RouteKey routeKey = RouteKeys.forRoute(RouteKey.Kind.DEFAULT, r);
            Slots slotsObj = new Slots(3);

            // Remembered values are positional. The Holder is created on the first composition and
            // reused after that, so reads of remembered values here must keep their order.
            Object tempValue = c.rememberedValue();
            if (tempValue == Composer.Companion.getEmpty()) {
                tempValue = new Holder();
                c.updateRememberedValue(tempValue);
            }
            // Holder must implement Function1, or this cast fails.
            Function1 wrappedState = (Function1) tempValue;

            // The key must stay the same across compositions for the lambda to be kept.
            // ScreenContent2 takes the captured fields in constructor order, without $scope.
            ComposableLambda renderedContent = ComposableLambdaKt.composableLambda(c, 44278955, true, new ScreenContent2(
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

            Scaffolds.scaffold(this.$scope, routeKey, slotsObj,
                    null, null, wrappedState, renderedContent, c, 1769472);
        } else {
            // When skipped, neither the lambda nor the Holder is touched, and the group's earlier
            // output stands.
            c.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
