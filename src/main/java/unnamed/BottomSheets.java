package unnamed;

import androidx.compose.material3.MaterialKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** ModalBottomSheet for lowered composables: container colour as a packed ARGB long (0 = the default). */
public final class BottomSheets {
    private BottomSheets() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void modalSheet(Function0<Unit> onDismissRequest, SheetState sheetState, Modifier modifier, long containerColor,
            boolean skipPartiallyExpanded, Function3 content, Composer composer, int changed, int defaults) {
        MaterialKt.ModalBottomSheet(onDismissRequest, modifier, sheetState, containerColor == 0L ? null : new Color(containerColor),
                content, composer, 0, (modifier == null ? 2 : 0) | (sheetState == null ? 4 : 0) | (containerColor == 0L ? 8 : 0));
    }
}
