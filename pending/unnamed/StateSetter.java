/*
 * Function1 callback that casts its argument to si4, stores it through setValue on the captured
 * yb5, and returns k59.a.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// State update callback
public final class StateSetter implements Function1 {
    public StateSetter(final yb5 state) {
        this.state = state;
    }

    @Override
    public final Object invoke(final Object state) {
        this.state.setValue((si4)state);
        return k59.a;
    }

    public final yb5 state;
}
