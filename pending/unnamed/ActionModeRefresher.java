/*
 * Callback whose behaviour is picked by mode: mode 0 treats target as a dn and refreshes the
 * content rectangle of its h action mode when one is set, and any other mode wraps target, cast to
 * bz8, in a new pz8.
 */
package unnamed;

import android.view.ActionMode;
import kotlin.jvm.functions.Function1;

public final class ActionModeRefresher
    implements Function1
{

    public ActionModeRefresher(int i, Object obj)
    {
        mode = i;
        target = obj;
    }

    @Override
    public final Object invoke(Object obj)
    {
        int mode = this.mode;
        Object result = target;
        switch(mode)
        {
        default:
            return new pz8((bz8)result);

        case 0: // '\0'
            ActionMode actionmode = ((dn) (result)).h;
            if(actionmode != null)
                actionmode.invalidateContentRect();
            return k59.a;
        }
    }

    public final int mode;
    public final Object target;
}
