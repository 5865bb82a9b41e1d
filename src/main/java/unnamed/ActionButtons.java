package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Buttons.button for lowered composables (same arguments, composer, changed flags and default mask). */
public final class ActionButtons {
    private ActionButtons() {
    }

    public static void button(String text, Modifier modifier, boolean secondary, boolean enabled, Integer icon,
            String iconDescription, PaddingValues contentPadding, Function0<Unit> onClick, Composer composer, int changed,
            int defaults) {
        Buttons.button(text, modifier, secondary, enabled, icon, iconDescription, contentPadding, onClick, composer, changed,
                defaults);
    }
}
