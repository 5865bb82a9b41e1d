package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.runtime.Composer;

/** animateFloatAsState for lowered composables: the animated value of this composition. */
public final class ValueAnimations {
    private ValueAnimations() {
    }

    public static float animateFloat(float targetValue, String label, Composer composer) {
        // Mask 22: animationSpec, visibilityThreshold and finishedListener take their defaults.
        return AnimateAsStateKt.animateFloatAsState(targetValue, null, 0.01f, label, null, composer, 0, 22).getValue();
    }
}
