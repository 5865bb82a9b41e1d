/*
 * A Function2 that, when invoked with a Composer, renders ResultContentRenderer with the four
 * values captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class RunTask implements Function2 {
    public final AuthState $state;
    public final Function0 $onAction;
    public final Function0 $onBack;
    public final Function0 $reveal;

    public RunTask(AuthState authState, Function0 onAction, Function0 onBack, Function0 reveal, int changed) {
        this.$state = authState;
        this.$onAction = onAction;
        this.$onBack = onBack;
        this.$reveal = reveal;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // A non-Composer first argument fails here with ClassCastException.
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The caller's flags are only checked as an Integer; render always receives
        // updateChangedFlags(1), whatever the caller passed.
        int changedFlags = RecomposeFlags.updateChangedFlags(1);
        ResultContentRenderer.INSTANCE.render(this.$state, this.$onAction, this.$onBack, this.$reveal, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
