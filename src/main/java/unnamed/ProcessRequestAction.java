package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * Adapter that renders HomeRoute with the three stored callbacks and the composer given as the
 * first argument.
 */
public final class ProcessRequestAction
    implements jd3
{

    public ProcessRequestAction(tc3 action, tc3 action1, vc3 function1, int i)
    {
        this.action = action;
        this.action1 = action1;
        this.function1 = function1;
    }

    @Override
    public final Object u(Object obj, Object obj1)
    {
        Composer composer = (Composer)obj;
        tc3 action = this.action;
        tc3 action1 = this.action1;
        vc3 function1 = this.function1;
        int i = RecomposeFlags.updateChangedFlags(1);
        HomeScreenKt.HomeRoute(action, action1, function1, composer, i);
        return Unit.INSTANCE;
    }

    public final tc3 action;
    public final tc3 action1;
    public final vc3 function1;
}
