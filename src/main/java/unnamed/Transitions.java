package unnamed;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Crossfade for lowered composables: a null modifier, animationSpec or label takes the real default. */
public final class Transitions {
    private Transitions() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void crossfade(Object targetState, Modifier modifier, Object animationSpec, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        CrossfadeKt.Crossfade(targetState, modifier, (FiniteAnimationSpec) animationSpec, label, content, composer, 0,
                (modifier == null ? 2 : 0) | (animationSpec == null ? 4 : 0) | (label == null ? 8 : 0));
    }
}
