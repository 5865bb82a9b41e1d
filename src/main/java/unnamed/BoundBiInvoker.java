package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BoundBiInvoker implements Function2 {
    public final AuthException session;
    public final Function0 callback;
    public final int flags;

    public BoundBiInvoker(AuthException session, Function0 callback, int flags) {
        this.session = session;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * changed must be a non-null Integer, though its value is unused; bit 0 of flags is always set
     * before updateChangedFlags.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        HomeScreenKt.SecuritySettingsPrompt(this.session, this.callback, (Composer) composer, RecomposeFlags.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
