/*
 * Holds ten values fixed at construction as a two-argument function that, each time it is invoked
 * with a Composer and an Integer, hands all ten to Screens.composeScreen along with that Composer
 * and a changed-flags value computed from a fixed constant. It keeps no mutable state, so repeated
 * invocations pass the same field values.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ComposeScreen implements Function2 {
    public final Function0 $context;
    public final Function0 $savedTab;
    public final CodeHolder $tab;
    public final Function1 $isRestoreFromBackStack;
    public final Function1 $restoreFromBackStack;
    public final Function0 $onRestoreFromBackStack;
    public final Function1 $consumeScrollOnFirstLaunch;
    public final String $route$int;
    public final Function1 $onEmpty;
    public final Function0 $content$1;

    /**
     * Each argument goes to the field at the same position, whatever the names.
     */
    public ComposeScreen(Function0 authResultAction, Function0 authState,
                         CodeHolder codeHolder, Function1 triggerFlag,
                         Function1 loadingFlag, Function0 onAutoFill,
                         Function1 isOnline, String routeName,
                         Function1 codeSent, Function0 showSwitchDialog, int selectorFlag) {
        this.$context = authResultAction;
        this.$savedTab = authState;
        this.$tab = codeHolder;
        this.$isRestoreFromBackStack = triggerFlag;
        this.$restoreFromBackStack = loadingFlag;
        this.$onRestoreFromBackStack = onAutoFill;
        this.$consumeScrollOnFirstLaunch = isOnline;
        this.$route$int = routeName;
        this.$onEmpty = codeSent;
        this.$content$1 = showSwitchDialog;
    }

    /**
     * The parameters are typed Object because Function2 is implemented raw, so the real argument
     * types are only enforced by the casts below.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A first argument that is not a Composer throws ClassCastException, and a null or
        // non-Integer second argument fails on the next line, both before composeScreen runs.
        final Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        final int updateChangedFlags;
        // The flags always derive from this constant, not from o2.
        updateChangedFlags = RecomposeFlags.updateChangedFlags(100663297);
        // The fields are passed in declaration order.
        Screens.composeScreen(this.$context, this.$savedTab, this.$tab, this.$isRestoreFromBackStack, this.$restoreFromBackStack, this.$onRestoreFromBackStack, this.$consumeScrollOnFirstLaunch, this.$route$int, this.$onEmpty, this.$content$1, composer, updateChangedFlags);
        // Function2 requires an Object result, so Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }
}
