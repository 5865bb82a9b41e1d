/*
 * Composable callback that calls the captured processor lambda with the callback lambda as its
 * first argument, then the current composer and a fixed mask.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class DispatchAction implements Function2 {

    public final ComposableLambda processor;
    public final ComposableLambda callback;

    /**
     * The flags argument is not kept.
     */
    public DispatchAction(ComposableLambda processor, ComposableLambda callback, int flags) {

        this.processor = processor;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {

        Composer composer = (Composer) composerObject;

        // The incoming changed value is not forwarded; RecomposeFlags.updateChangedFlags(1) is always passed to
        // the slot.
        int m = RecomposeFlags.updateChangedFlags(1);
        // The callback is handed to processor as an argument and is not invoked directly here.
        processor.invoke(callback, composer, m);

        return Unit.INSTANCE;
    }
}
