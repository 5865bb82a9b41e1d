package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** Icon for lowered composables: tint as a packed ARGB long (0 = the content colour). */
public final class IconComposables {
    private IconComposables() {
    }

    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconComposablesShim.iconComposablesIcon(painter, contentDescription, modifier, tint, composer, 0);
    }
}
