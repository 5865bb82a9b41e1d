package unnamed;

import androidx.compose.animation.AnimationKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Crossfade for lowered composables (the stand-in shows the target state's content at once). */
public final class Transitions {
    private Transitions() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void crossfade(Object targetState, Modifier modifier, Object animationSpec, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        AnimationKt.Crossfade(targetState, modifier, label, content, composer, 0,
                (modifier == null ? 2 : 0) | (label == null ? 4 : 0));
    }
}
