package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class FileWriteTask implements Function2 {
    public final Modifier context;
    public final ErrorDisplayMode target;
    public final boolean append;
    public final ComposableLambda encoder;
    public final int flags;

    public FileWriteTask(Modifier context, ErrorDisplayMode target, boolean append, ComposableLambda encoder, int flags) {
        this.context = context;
        this.target = target;
        this.append = append;
        this.encoder = encoder;
        this.flags = flags;
    }

    /**
     * changed must be a non-null Integer, though its value is unused; bit 0 of flags is always set
     * before updateChangedFlags.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        ErrorComposablesKt.ShowContentSurface(this.context, this.target, this.append, (Function2) this.encoder, (Composer) composer, RecomposeFlags.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
