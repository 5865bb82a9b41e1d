package unnamed;

import androidx.compose.material3.MaterialKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Scaffold for lowered composables: slots may be null (left out), colours are packed ARGB longs (0 = the
 * default); the floating action button position and window insets are not used by the stand-in layout.
 */
public final class ScreenScaffold {
    private ScreenScaffold() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            Object contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        int mask = (modifier == null ? 1 : 0) | (topBar == null ? 2 : 0) | (bottomBar == null ? 4 : 0)
                | (snackbarHost == null ? 8 : 0) | (floatingActionButton == null ? 16 : 0)
                | (containerColor == 0L ? 32 : 0) | (contentColor == 0L ? 64 : 0);
        MaterialKt.Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
                containerColor == 0L ? null : new Color(containerColor), contentColor == 0L ? null : new Color(contentColor),
                content, composer, 0, mask);
    }
}
