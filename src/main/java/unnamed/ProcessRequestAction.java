/*
 * Composable callback that renders HomeScreenKt.HomeRoute with the two Function0 values and the
 * one Function1 it stores, using the Composer given as the first argument; the second argument is
 * ignored.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProcessRequestAction
    implements Function2
{

    public ProcessRequestAction(Function0 action, Function0 action1, Function1 function1, int i)
    {
        this.action = action;
        this.action1 = action1;
        this.function1 = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        Composer composer = (Composer)obj;
        Function0 action = this.action;
        Function0 action1 = this.action1;
        Function1 function1 = this.function1;
        // Changed flags are recomputed from 1 on every call rather than taken from the caller.
        int i = RecomposeFlags.updateChangedFlags(1);
        HomeScreenKt.HomeRoute(action, action1, function1, composer, i);
        return Unit.INSTANCE;
    }

    public final Function0 action;
    public final Function0 action1;
    public final Function1 function1;
}
