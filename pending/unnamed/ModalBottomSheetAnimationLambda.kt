package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ModalBottomSheetAnimationLambda(
    private val sheetState: n18
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends in the caller's coroutine until sheetState.e() returns.
        this.sheetState.e()
    }
}
