@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

/**
 * The node updates of an emitted layout node (the runtime's Updater, for the lowered node emission of
 * Kotlin and Java code): set a property, run an init hook, set the composite key hash when it changed.
 */
object NodeUpdater {
    @JvmStatic
    fun <V> set(composer: Composer, setter: (ComposeUiNode, V) -> Unit, value: V) =
        Updater<ComposeUiNode>(composer).set(value, setter)

    @JvmStatic
    fun init(composer: Composer, block: (ComposeUiNode) -> Unit) = Updater<ComposeUiNode>(composer).init(block)

    @JvmStatic
    fun setCompositeKeyHash(composer: Composer, hash: Int, setter: (ComposeUiNode, Int) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != hash) {
            composer.updateRememberedValue(hash)
            composer.apply(hash, setter)
        }
    }
}
