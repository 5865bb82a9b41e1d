package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The scanner overlay's box content: the viewfinder, which the stand-in renderer does not draw. */
public final class OverlayContent implements Function3<BoxScope, Composer, Integer, Unit> {
    public final boolean isAnalyzing;
    public final boolean cameraFound;

    public OverlayContent(boolean isAnalyzing, boolean cameraFound) {
        this.isAnalyzing = isAnalyzing;
        this.cameraFound = cameraFound;
    }

    @Override
    public Unit invoke(BoxScope scope, Composer composer, Integer changed) {
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
