/*
 * Composable callback that renders DualActionContent with the two captured actions and the
 * composer passed in, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class CoroutineInvokeAction implements Function2 {

    public final Function0 firstAction;
    public final Function0 secondAction;

    /**
     * The flags argument is accepted but neither stored nor used.
     */
    public CoroutineInvokeAction(Function0 firstAction, Function0 secondAction, int flags) {

        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {

        // The first argument must be a Composer, because any other object fails this cast with
        // ClassCastException.
        Composer composer = (Composer) composerObject;

        // The incoming changed value is not forwarded; RecomposeFlags.updateChangedFlags(1) is always passed
        // instead.
        int m = RecomposeFlags.updateChangedFlags(1);
        DualActionContent.render(this.firstAction, this.secondAction, composer, m);

        return Unit.INSTANCE;
    }
}
