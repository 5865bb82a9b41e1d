/*
 * Replays a ShowContentSurface call each time it is invoked with a Composer, using the modifier,
 * display mode, warning flag and content captured at construction. The content lambda is passed on
 * as a Function2, and the stored flags, with bit 0 set, go through
 * RecomposeFlags.updateChangedFlags before the call. invoke always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class FileWriteTask implements Function2 {
    public final Modifier modifier;
    public final ErrorDisplayMode displayMode;
    public final boolean isWarning;
    public final ComposableLambda content;
    public final int flags;

    public FileWriteTask(Modifier modifier, ErrorDisplayMode displayMode, boolean isWarning, ComposableLambda content, int flags) {
        this.modifier = modifier;
        this.displayMode = displayMode;
        this.isWarning = isWarning;
        this.content = content;
        this.flags = flags;
    }

    /**
     * changed must be a non-null Integer, though its value is unused; bit 0 of flags is always set
     * before updateChangedFlags.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // composer is cast to Composer, so any other argument throws ClassCastException before
        // ShowContentSurface runs.
        ErrorComposablesKt.ShowContentSurface(this.modifier, this.displayMode, this.isWarning, (Function2) this.content, (Composer) composer, RecomposeFlags.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
