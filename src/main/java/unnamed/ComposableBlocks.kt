/*
 * Holds three ComposableLambda instances, each created once with a fixed key when the object
 * initializes. Callers such as EmptyPlaceholder can then pass a shared content block instead of a
 * new lambda.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda

object ComposableBlocks {
    @JvmField
    val defaultBlock: ComposableLambda =
        composableLambdaInstance(901239648, false, DefaultBlockContent())
    @JvmField
    val secondaryBlock: ComposableLambda =
        composableLambdaInstance(-493119119, false, SecondaryBlockContent())
    @JvmField
    val tertiaryBlock: ComposableLambda =
        composableLambdaInstance(-1224298709, false, TertiaryBlockContent())
}
