package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** A transition's AnimatedVisibility for lowered composables: content shows while visible holds for the target state. */
public final class SwitchContent {
    private SwitchContent() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void render(Transition transition, Function1 visible, Modifier modifier, EnterTransition enter, ExitTransition exit,
            Object content, Composer composer, int changed) {
        AnimatedVisibilityKt.AnimatedVisibility(transition, visible, modifier, enter, exit, (Function3) content, composer, 0, 0);
    }
}
