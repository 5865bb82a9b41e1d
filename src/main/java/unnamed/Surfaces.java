package unnamed;

import androidx.compose.material3.MaterialKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShape;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Surface for lowered composables: colours as packed ARGB longs (0 = the default), elevations in dp. */
public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Function2<? super Composer, ? super Integer, ?> content, Composer composer,
            int changed, int defaults) {
        MaterialKt.Surface(orEmpty(modifier), shape != null ? shape : RectangleShape.INSTANCE, color(color, Color.Companion.getWhite()),
                color(contentColor, Color.Companion.getBlack()), new Dp(tonalElevation), new Dp(shadowElevation), (Function2) content, composer, 0, 0);
    }

    /** The clickable card: enabled unless the caller passed false (bit 2 of defaults keeps it enabled). */
    public static void surface(Function0<Unit> onClick, Modifier modifier, boolean enabled, Shape shape, long color,
            long contentColor, float tonalElevation, Object border, Object interactionSource,
            Function2<? super Composer, ? super Integer, ?> content, Composer composer, int changed, int defaults) {
        MaterialKt.Surface(onClick, orEmpty(modifier), enabled || (defaults & 4) != 0, shape != null ? shape : RectangleShape.INSTANCE,
                color(color, Color.Companion.getWhite()), color(contentColor, Color.Companion.getBlack()), new Dp(tonalElevation),
                new Dp(0f), (Function2) content, composer, 0, 0);
    }

    private static Modifier orEmpty(Modifier modifier) {
        return modifier != null ? modifier : Modifier.Companion;
    }

    private static Color color(long value, Color fallback) {
        return value == 0L ? fallback : new Color(value);
    }
}
