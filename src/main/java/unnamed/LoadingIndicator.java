package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Progress indicators for lowered composables. */
public final class LoadingIndicator {
    private LoadingIndicator() {
    }

    /** A circular progress indicator centred in the available space. */
    public static void show(Modifier modifier, int size, Composer composer, int changed, int defaults) {
        LoadingIndicatorShim.centered(modifier != null ? modifier : Modifier.Companion, composer, 0);
    }

    /**
     * CircularProgressIndicator: colours as packed ARGB longs, stroke width and gap in dp, the cap as StrokeCap's value;
     * a slot whose bit is set in defaults (modifier bit 0) takes the material default.
     */
    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        LoadingIndicatorShim.circular(modifier != null && (defaults & 1) == 0 ? modifier : Modifier.Companion, color, strokeWidth,
                trackColor, strokeCap, gapSize, defaults, composer, 0);
    }
}
