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

    override fun invoke(modifier: Modifier, fd: Composer, event: Int) {
        var n = event

        // The modifier is queried only when the caller passed no bits for its slot.
        if ((n and 6) == 0) {
            n = n or (if (fd.changed(modifier)) 4 else 2)
        }

        if (fd.shouldExecute((n and 0x13) != 18, n and 1)) {
            val cVar = alphaState
            val hasChanged = fd.changed(cVar)
            var rememberedValue = fd.rememberedValue()
            // The AlphaLayerBlock wrapper is rebuilt only when alphaState changes.
            if (hasChanged || rememberedValue === Composer.Empty) {
                rememberedValue = AlphaLayerBlock(cVar)
                fd.updateRememberedValue(rememberedValue)
            }

            val inspectable = modifier.graphicsLayer(rememberedValue as GraphicsLayerScope.() -> Unit)
            val maxIntrinsicHeight = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val method = fd.compoundKeyHash
            val density = fd.currentCompositionLocalMap
            val materialized = fd.materialize(inspectable)
            val factory = ComposeUiNode.Constructor
            // With no applier, invalidApplier() runs and a NullPointerException is thrown before any node
            // is emitted.
            if (fd.applier == null) {
                invalidApplier()
                throw NullPointerException()
            }
            fd.startReusableNode()
            if (fd.inserting) {
                fd.createNode(factory)
            } else {
                fd.useNode()
            }
            NodeUpdater.set(fd, ComposeUiNode.SetMeasurePolicy, maxIntrinsicHeight)
            NodeUpdater.set(fd, ComposeUiNode.SetResolvedCompositionLocals, density)
            val nodeSet = ComposeUiNode.SetCompositeKeyHash
            // The key hash is set for a new node, or when the stored value differs from method.
            if (fd.inserting || fd.rememberedValue() != method) {
                fd.updateRememberedValue(method)
                fd.apply(method, nodeSet)
            }
            NodeUpdater.set(fd, ComposeUiNode.SetModifier, materialized)

            // The content is drawn with colorValue and textStyle inside the node opened above.
            ContentColorTextStyle.provide(colorValue, textStyle, content, fd, 0)

            // This closes the node opened by startReusableNode().
            fd.endNode()
        } else {
            fd.skipToGroupEnd()
        }
    }
}
