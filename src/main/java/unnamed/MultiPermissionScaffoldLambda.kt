/*
 * Coroutine body that sets grantedState to true when granted is true and otherwise leaves the
 * state unchanged.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class MultiPermissionScaffoldLambda(
    private val granted: Boolean,
    private val grantedState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (this.granted) {
            this.grantedState.value = true
        }
    }
}
