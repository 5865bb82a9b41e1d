package unnamed;

import androidx.compose.material3.MaterialKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

/** HorizontalDivider for lowered composables: thickness in dp (0 = the default), colour as a packed ARGB long. */
public final class Dividers {
    private Dividers() {
    }

    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        MaterialKt.HorizontalDivider(modifier, thickness == 0f ? null : new Dp(thickness), color == 0L ? null : new Color(color),
                composer, 0, (modifier == null ? 1 : 0) | (thickness == 0f ? 2 : 0) | (color == 0L ? 4 : 0));
    }
}
