package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Box for lowered composables. */
public final class Boxes {
    private Boxes() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void box(Modifier modifier, Alignment contentAlignment, Function3 content, Composer composer, int changed,
            int defaults) {
        BoxKt.Box(modifier, contentAlignment, false, content, composer, 0,
                (modifier == null ? 1 : 0) | (contentAlignment == null ? 2 : 0) | 4);
    }
}
