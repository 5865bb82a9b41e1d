package unnamed;

import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

/**
 * Each call to u forwards the stored state and callback to xs8.a, together with a value derived
 * from flags.
 */
public final class ChangeFlagsHandler implements jd3 {

    public final TextStyle state;
    public final ComposableLambda callback;
    public final int flags;

    public ChangeFlagsHandler(TextStyle state, ComposableLambda callback, int flags) {
        this.state = state;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object u(Object composer, Object composerValue) {
        Composer c = (Composer) composer;
        ((Integer) composerValue).intValue();
        // Bit 0 is always set on flags before kd6.m. The incoming Integer is unboxed only to force
        // the cast.
        int n = RecomposeFlags.updateChangedFlags(flags | 1);
        xs8.a(this.state, this.callback, c, n);
        return Unit.INSTANCE;
    }
}
