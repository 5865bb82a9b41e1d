package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

// Wrapper lambda for a two-argument composable
public final class HandlerLambda implements Function2 {
    public HandlerLambda(final ComposableLambda handler, 
            final Object arg0, 
            final Object arg1, 
            final int flags) {
        this.handler = handler;
        this.argumentA = arg0;
        this.argumentB = arg1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changed) {
        final Composer composer = (Composer) composerObject;
        // The captured flags go through updateChangedFlags with bit 1 always set. The changed argument passed
        // to invoke is never read.
        this.handler.invoke(this.argumentA, this.argumentB, composer, RecomposeFlags.updateChangedFlags(this.flags) | 1);
        return Unit.INSTANCE;
    }

    public final ComposableLambda handler;

    public final Object argumentA;
    
    public final Object argumentB;

    public final int flags;
}
