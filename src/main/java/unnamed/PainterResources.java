package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.ResourcesKt;

/** painterResource for lowered composables: the drawable of the activity's Resources. */
public final class PainterResources {
    private PainterResources() {
    }

    public static Painter painter(int id, int changed, Composer composer) {
        return ResourcesKt.painterResource(id, composer, 0);
    }
}
