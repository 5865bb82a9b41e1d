/*
 * A toggleable state whose isEnabled reads a Compose state that starts false, while initializer
 * starts as null.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

internal class ToggleState : ToggleableState {

    var initializer: (() -> ToggleTarget)? = null
    private val enabledState = mutableStateOf(false)

    override val isEnabled: Boolean
        get() = enabledState.value
}
