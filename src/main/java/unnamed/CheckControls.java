package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A tri-state checkbox for lowered composables; a click reports the opposite of On. */
public final class CheckControls {
    private CheckControls() {
    }

    public static void checkbox(ToggleableState state, boolean enabled, Modifier modifier, Object colors,
            Function1<Object, Unit> onCheckedChange, Object interactionSource, Composer composer, int changed, int defaults) {
        Function0<Unit> onClick = onCheckedChange == null ? null : () -> onCheckedChange.invoke(state != ToggleableState.On);
        CheckboxColors checkboxColors = colors instanceof CheckboxColors ? (CheckboxColors) colors : null;
        MutableInteractionSource source = interactionSource instanceof MutableInteractionSource ? (MutableInteractionSource) interactionSource : null;
        CheckboxKt.TriStateCheckbox(state, onClick, modifier, enabled, checkboxColors, source, composer, 0,
                (modifier == null ? 4 : 0) | (checkboxColors == null ? 16 : 0));
    }
}
