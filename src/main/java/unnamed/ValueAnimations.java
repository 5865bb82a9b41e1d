package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.runtime.Composer;

/** animateFloatAsState for lowered composables: the animated value of this composition. */
public final class ValueAnimations {
    private ValueAnimations() {
    }

    public static float animateFloat(float targetValue, String label, Composer composer) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, null, label, composer, 0, 2).getValue();
    }
}
