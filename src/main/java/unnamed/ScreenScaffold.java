package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Scaffold for lowered composables: slots and insets may be null (left out), colours are ARGB longs; the defaults
 * mask has the real Scaffold's bits (32 floatingActionButtonPosition, 64 containerColor, 128 contentColor), and a
 * set bit picks the real default (so an explicit transparent container stays transparent).
 */
public final class ScreenScaffold {
    private ScreenScaffold() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            Object contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        ScreenScaffoldShim.screenScaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
                floatingActionButtonPosition, containerColor, contentColor, (WindowInsets) contentWindowInsets, defaults,
                content, composer, 0, 0);
    }
}
