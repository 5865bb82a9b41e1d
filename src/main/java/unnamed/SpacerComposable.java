package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class SpacerComposable implements Function2 {

    public final long color;

    public SpacerComposable(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object composer, Object composerValue) {
        Composer c = (Composer) composer;
        int compound = (Integer) composerValue;
        // shouldExecute receives bit 0 and whether the low two bits differ from 2. When it is false, only c.skipToGroupEnd()
        // runs and nothing is emitted.
        if (c.shouldExecute((compound & 3) != 2, compound & 1)) {
            LoadingIndicator.circular(SpacerComposableShim.spacerComposableSize(Modifier.Companion, 24.0f), color, 2.0f,
                    0L, 0, 0.0f, c, 390, 56);
            return Unit.INSTANCE;
        }
        c.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
