package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.jvm.functions.Function1;

/** AndroidView for lowered composables (Kotlin code cannot call a composable directly). */
public final class AndroidViews {
    private AndroidViews() {
    }

    /** AndroidView(factory, modifier, update): the View made by factory, updated by update. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void view(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, 0);
    }

    /** AndroidView(factory, update) with the default modifier; only the force bit of changed is kept. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void view(Function1 factory, Function1 update, Composer composer, int changed) {
        AndroidView_androidKt.AndroidView(factory, Modifier.Companion, update, composer, changed & 1, 0);
    }
}
