package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** HorizontalDivider for lowered composables: thickness in dp (0 = the default), colour as a packed Color long (0 = the default). */
public final class Dividers {
    private Dividers() {
    }

    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        DividersShim.dividersHorizontalDivider(modifier, thickness, color, composer, 0);
    }
}
