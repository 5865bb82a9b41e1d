/*
 * Composable lambda that wraps content in one layout node. The incoming modifier gets a graphics
 * layer built from alphaState, the node uses a top-start box measure policy, and content is
 * composed inside it through ContentColorTextStyle.provide with colorValue and textStyle. The node
 * is opened with startReusableNode, created or reused depending on whether the composer is
 * inserting, configured through NodeUpdater, and closed after content.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Composer

/**
 * invoke never reads alphaState.value itself; the state only goes to AlphaLayerBlock, which the
 * graphics layer then runs.
 */
class AlphaLayerContent(
    alphaState: State<Float>,
    colorValue: Long,
    textStyle: TextStyle,
    content: (Composer, Int) -> Unit
) : (Modifier, Composer, Int) -> Unit {

    @JvmField
    val alphaState: State<Float> = alphaState

    @JvmField
    val colorValue: Long = colorValue

    @JvmField
    val textStyle: TextStyle = textStyle

    @JvmField
    val content: (Composer, Int) -> Unit = content

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        var n = changed

        // Only the modifier slot is filled in here. If the caller left bits 1 to 3 at 0, they
        // become 4 for a changed modifier and 2 for an unchanged one.
        if ((n and 6) == 0) {
            n = n or (if (composer.changed(modifier)) 4 else 2)
        }

        // 0x13 keeps bits 0, 1 and 4, and the first argument is false only when the result is 18.
        // For example, changed = 16 with an unchanged modifier gives n = 18, so the body can be
        // skipped. Bit 4 is never set in this method, so it has to come from the caller.
        if (composer.shouldExecute((n and 0x13) != 18, n and 1)) {
            val state = alphaState
            val hasChanged = composer.changed(state)
            var rememberedValue = composer.rememberedValue()
            // The AlphaLayerBlock wrapper is rebuilt only when alphaState changes.
            if (hasChanged || rememberedValue === Composer.Empty) {
                rememberedValue = AlphaLayerBlock(state)
                composer.updateRememberedValue(rememberedValue)
            }

            val layerModifier = modifier.graphicsLayer(rememberedValue as GraphicsLayerScope.() -> Unit)
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(layerModifier)
            val factory = ComposeUiNode.Constructor
            // With no applier, invalidApplier() runs and a NullPointerException is thrown before any node
            // is emitted.
            if (composer.applier == null) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
            NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
            val nodeSet = ComposeUiNode.SetCompositeKeyHash
            // The key hash is set for a new node, or when the stored value differs from keyHash.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, nodeSet)
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, materialized)

            // content is composed after the node's measure policy, locals, key hash and modifier
            // are set and before endNode. Passing 0 leaves every change slot for provide to work
            // out.
            ContentColorTextStyle.provide(colorValue, textStyle, content, composer, 0)

            // This closes the node opened by startReusableNode().
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
