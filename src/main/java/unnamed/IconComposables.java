package unnamed;

import androidx.compose.material3.MaterialKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;

/** Icon for lowered composables: tint as a packed ARGB long (0 = the content colour). */
public final class IconComposables {
    private IconComposables() {
    }

    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        MaterialKt.Icon(painter, contentDescription, modifier, tint == 0L ? null : new Color(tint), composer, 0,
                (modifier == null ? 4 : 0) | (tint == 0L ? 8 : 0));
    }
}
