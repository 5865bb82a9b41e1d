package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The rows of ItemComponents.kt for lowered composables. A null modifier and a false enabled stand for
 * the defaults, as lowered calls leave them.
 */
public final class ItemComponents {
    private ItemComponents() {
    }

    public static void selectableItem(int iconResId, String label, boolean selected, Modifier modifier, String caption,
            String secondary, boolean enabled, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        ItemComponentsKt.SelectableRow(iconResId, label, selected, modifier != null ? modifier : Modifier.Companion, caption, secondary, enabled, onClick, composer,
                changed, defaults);
    }

    public static void toggleItem(AnnotatedString label, boolean checked, Modifier modifier, boolean enabled,
            Function0<Unit> onToggle, Composer composer, int changed) {
        int defaults = (modifier == null ? 4 : 0) | (!enabled ? 8 : 0);
        ItemComponentsKt.ToggleRow(label, checked, modifier != null ? modifier : Modifier.Companion, enabled, onToggle, composer, changed, defaults);
    }
}
