@file:JvmName("BottomSheetsShim")

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** ModalBottomSheet for [BottomSheets]: container colour as an ARGB long (0 = the default), null state/modifier = the defaults. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun bottomSheetsModalSheet(
    onDismissRequest: () -> Unit,
    sheetState: SheetState?,
    modifier: Modifier?,
    containerColor: Long,
    content: @Composable ColumnScope.() -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest,
        modifier ?: Modifier,
        sheetState ?: rememberModalBottomSheetState(),
        containerColor = if (containerColor == 0L) BottomSheetDefaults.ContainerColor else Color(containerColor),
        content = content,
    )
}
