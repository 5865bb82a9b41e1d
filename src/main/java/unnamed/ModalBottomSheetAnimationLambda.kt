package unnamed

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

internal class ModalBottomSheetAnimationLambda(
    private val sheetState: SheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends in the caller's coroutine until sheetState.show() returns.
        this.sheetState.show()
    }
}
