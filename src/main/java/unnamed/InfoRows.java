package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** LabeledValue for lowered composables (same arguments, composer, changed flags and default mask). */
public final class InfoRows {
    private InfoRows() {
    }

    public static void labeledValue(String label, String value, Modifier modifier, String hint, Composer composer,
            int changed, int defaults) {
        LabeledValueKt.LabeledValue(label, value, modifier != null ? modifier : Modifier.Companion, hint, composer, changed, defaults);
    }
}
