package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Surface for lowered composables: colours as ARGB longs, elevations in dp; the defaults mask has the real Surface's
 * bits (plain: 4 color, 8 contentColor; clickable: 16 color, 32 contentColor), and a set bit picks the real default.
 */
public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Function2<? super Composer, ? super Integer, ?> content, Composer composer,
            int changed, int defaults) {
        SurfacesShim.surfacesSurface(orEmpty(modifier), shape != null ? shape : RectangleShapeKt.getRectangleShape(), color, contentColor,
                (defaults & 4) != 0, (defaults & 8) != 0, tonalElevation, shadowElevation, (Function2) content, composer, 0);
    }

    /** The clickable card: enabled unless the caller passed false (bit 2 of defaults keeps it enabled). */
    public static void surface(Function0<Unit> onClick, Modifier modifier, boolean enabled, Shape shape, long color,
            long contentColor, float tonalElevation, Object border, Object interactionSource,
            Function2<? super Composer, ? super Integer, ?> content, Composer composer, int changed, int defaults) {
        SurfacesShim.surfacesClickableSurface(onClick, orEmpty(modifier), enabled || (defaults & 4) != 0,
                shape != null ? shape : RectangleShapeKt.getRectangleShape(), color, contentColor, (defaults & 16) != 0,
                (defaults & 32) != 0, tonalElevation, (BorderStroke) border, (MutableInteractionSource) interactionSource,
                (Function2) content, composer, 0, 0);
    }

    private static Modifier orEmpty(Modifier modifier) {
        return modifier != null ? modifier : Modifier.Companion;
    }
}
