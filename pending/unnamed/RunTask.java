package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class RunTask implements Function2 {
    public final AuthState $context;
    public final Action $viewModel;
    public final Action $onBack;
    public final Action $reveal;

    public RunTask(AuthState authState, Action viewModel, Action onBack, Action reveal, int changed) {
        this.$context = authState;
        this.$viewModel = viewModel;
        this.$onBack = onBack;
        this.$reveal = reveal;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The cast throws on a null or non-Integer p1.
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The forwarded flags always come from the constant 1, whatever p1 holds.
        int changedFlags = RecomposeFlags.updateChangedFlags(1);
        Score.Tasks(this.$context, this.$viewModel, this.$onBack, this.$reveal, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
