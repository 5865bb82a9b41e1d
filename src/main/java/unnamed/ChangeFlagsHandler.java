package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.TextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

/**
 * Each call to invoke forwards the stored state and callback to ProvideTextStyle, together with a value derived
 * from flags.
 */
public final class ChangeFlagsHandler implements Function2 {

    public final TextStyle state;
    public final ComposableLambda callback;
    public final int flags;

    public ChangeFlagsHandler(TextStyle state, ComposableLambda callback, int flags) {
        this.state = state;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object composerValue) {
        Composer c = (Composer) composer;
        ((Integer) composerValue).intValue();
        // Bit 0 is always set on flags before updateChangedFlags. The incoming Integer is unboxed only to force
        // the cast.
        int n = RecomposeFlags.updateChangedFlags(flags | 1);
        TextKt.ProvideTextStyle(this.state, (Function2) this.callback, c, n);
        return Unit.INSTANCE;
    }
}
