package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;

/** Progress indicators for lowered composables. */
public final class LoadingIndicator {
    private LoadingIndicator() {
    }

    /** A circular progress indicator centred in the available space. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void show(Modifier modifier, int size, Composer composer, int changed, int defaults) {
        Modifier fill = SizeKt.fillMaxSize(modifier != null ? modifier : Modifier.Companion, 1.0f);
        BoxKt.Box(fill, Alignment.Companion.getCenter(), false, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambda(composer, 1520361497, true,
                (kotlin.jvm.functions.Function3<Object, Composer, Integer, Unit>) (scope, c, flags) -> {
                    MaterialKt.CircularProgressIndicator(null, null, c, 0, 3);
                    return Unit.INSTANCE;
                }), composer, 0, 0);
    }

    /** CircularProgressIndicator: colour as a packed ARGB long; stroke, track and cap do not show in the stand-in. */
    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        MaterialKt.CircularProgressIndicator(modifier, color == 0L ? null : new Color(color), composer, 0,
                (modifier == null ? 1 : 0) | (color == 0L ? 2 : 0));
    }
}
