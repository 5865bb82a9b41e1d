package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda

/** A composable lambda created once and shared. */
object ComposableContentHolder {
    /**
     * This is created once when the object initializes, so every caller shares one instance.
     */
    @JvmField
    val COMPOSABLE_CONTENT: ComposableLambda = composableLambdaInstance(1786529481, false, InfoIconContent())
}
