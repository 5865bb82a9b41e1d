package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

/** ProvideContentColorTextStyle for lowered composables (Kotlin code cannot call a composable directly). */
public final class ContentColorTextStyle {
    private ContentColorTextStyle() {
    }

    /** content (a composable () -> Unit) reads color (packed ARGB) as its content colour and style merged into its text style. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void provide(long color, TextStyle style, Object content, Composer composer, int changed) {
        ContentColorTextStyleShim.contentColorTextStyleProvide(color, style, (Function2) content, composer, changed);
    }
}
