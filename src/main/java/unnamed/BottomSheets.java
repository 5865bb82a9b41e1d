package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** ModalBottomSheet for lowered composables: container colour as a ARGB long (0 = the default). */
public final class BottomSheets {
    private BottomSheets() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void modalSheet(Function0<Unit> onDismissRequest, SheetState sheetState, Modifier modifier, long containerColor,
            boolean skipPartiallyExpanded, Function3 content, Composer composer, int changed, int defaults) {
        BottomSheetsShim.bottomSheetsModalSheet(onDismissRequest, sheetState, modifier, containerColor, content, composer, 0);
    }
}
