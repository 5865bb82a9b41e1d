package unnamed;

import androidx.compose.material3.MaterialKt;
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
        MaterialKt.TriStateCheckbox(state, onClick, modifier, enabled, composer, 0, modifier == null ? 4 : 0);
    }
}
