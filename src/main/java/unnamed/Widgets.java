package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import java.util.List;

/** Scrolling, the button, the link row, the menu and AnimatedContent for lowered composables (Kotlin code cannot call a composable directly). */
public final class Widgets {
    private Widgets() {
    }

    /** rememberScrollState(): the scroll position, kept across recompositions. */
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /**
     * material3 Button(onClick, modifier, enabled, shape, colors, contentPadding, content): enabled unless the caller passed
     * false (bit 2 of defaults keeps it enabled); a null shape, and colors or contentPadding of another type, take the defaults.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, Object contentPadding,
            Object content, Composer composer, int changed, int defaults) {
        ButtonColors buttonColors = colors instanceof ButtonColors ? (ButtonColors) colors : null;
        PaddingValues padding = contentPadding instanceof PaddingValues ? (PaddingValues) contentPadding : null;
        ButtonKt.Button((Function0<Unit>) onClick, modifier != null ? modifier : Modifier.Companion, enabled || (defaults & 4) != 0,
                shape, buttonColors, null, null, padding, null, (Function3) content, composer, 0,
                (shape == null ? 8 : 0) | (buttonColors == null ? 16 : 0) | 32 | 64 | (padding == null ? 128 : 0) | 256);
    }

    /** LinkRow(iconRes, text, trailingIconRes, style, onClick): trailingIconRes 0 is none; the other (defaulted) slots do not change the row. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void linkRow(int iconRes, AnnotatedString text, Object modifier, int trailingIconRes, TextStyle style, Object p5,
            Object p6, boolean p7, Function0 onClick, Object p9, Composer composer, int changed, int defaults) {
        ErrorUiPartsKt.LinkRow(iconRes, text, trailingIconRes, style, (Function0<Unit>) onClick, composer, 0);
    }

    /** MenuSheet(button, entries, containerColor), the colour a Color's packed long value: the other (defaulted) slots do not change the menu. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void menu(Modifier modifier, MenuButton button, Object p2, List entries, Object p4, long containerColor,
            Composer composer, int changed, int defaults) {
        WidgetsShim.menuSheet(button, (List<MenuEntry>) entries, containerColor, composer, 0);
    }

    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content): a null transitionSpec, alignment, label or contentKey is the default. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void animatedContent(Object targetState, Modifier modifier, Function1 transitionSpec, Alignment contentAlignment,
            String label, Function1 contentKey, Object content, Composer composer, int changed) {
        AnimatedContentKt.AnimatedContent(targetState, modifier != null ? modifier : Modifier.Companion, transitionSpec, contentAlignment, label,
                contentKey, (Function4) content, composer, 0, (transitionSpec == null ? 4 : 0) | (contentAlignment == null ? 8 : 0)
                        | (label == null ? 16 : 0) | (contentKey == null ? 32 : 0));
    }
}
