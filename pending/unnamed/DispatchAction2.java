/*
 * Picks one of two behaviours from the integer given at construction. State 0 treats the held
 * object as an action holder and invalidates its action mode if one is set. Any other state asks
 * the held producer for a value.
 */
package unnamed;

import android.view.ActionMode;

public final class DispatchAction2 implements Function1 {
    @Override
    public final Object invoke(Object p) {
        switch (this.dispatchState) {
            case 0:
                ActionHolder holder = (ActionHolder)this.params;
                ActionMode mode = holder.actionMode;
                if (mode != null) {
                    mode.invalidate();
                }
                return Unit.INSTANCE;
            default:
                Producer producer = (Producer)this.params;
                // Dereferencing the argument makes a null argument fail with NullPointerException
                // before the producer runs.
                p.getClass();
                return producer.produce();
        }
    }

    public final int dispatchState;

    public DispatchAction2(int i, Object obj) {
        this.dispatchState = i;
        this.params = obj;
    }

    public final Object params;
}
