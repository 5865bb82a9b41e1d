/*
 * Holds one untracked composable lambda, built once with a fixed key, whose body is
 * ErrorDialogContent.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ConfigHolder2
{
    val DEFAULT_CONFIG: ComposableLambda = composableLambdaInstance(
        key = 137566892,
        tracked = false,

        block = ErrorDialogContent()
    )
}
