/*
 * A composable wrapper that runs the stored content only when the Composer decides the group must
 * execute; otherwise it skips to the group's end.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ConditionalContent implements Function2 {

    public final ComposableLambda content;

    public ConditionalContent(ComposableLambda content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object composerValue) {
        Composer c = (Composer) composer;
        // compound & 3 is 2 only when bit 1 is set and bit 0 is clear. For example, 2 or 6 give
        // false for the first shouldExecute argument, while 0, 1 or 3 give true.
        int compound = (Integer) composerValue;
        // Content runs with flags 0 only when shouldExecute returns true. Otherwise only c.skipToGroupEnd() is called.
        if (c.shouldExecute((compound & 3) != 2, compound & 1)) {
            // content always receives 0 as its flags, whatever compound held.
            content.invoke(c, 0);
            return Unit.INSTANCE;
        }
        c.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
