/*
 * A composable that passes the stored text and content to ResultPartsKt.LabeledSection, with a
 * flag value computed from a constant.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

public final class LabelComposable implements Function2 {

    public final String text;
    public final ComposableLambda content;

    public LabelComposable(String text, ComposableLambda content, int flags) {
        this.text = text;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object composerValue) {
        // The cast throws ClassCastException if the first argument is not a Composer.
        Composer c = (Composer) composer;
        ((Integer) composerValue).intValue();
        // The value given to updateChangedFlags is the fixed 49 (bits 0, 4 and 5). It does not depend on
        // composerValue.
        int n = RecomposeFlags.updateChangedFlags(49);
        // The ComposableLambda is cast to Function2 to match LabeledSection's parameter type.
        ResultPartsKt.LabeledSection(this.text, (Function2) this.content, c, n);
        return Unit.INSTANCE;
    }
}
