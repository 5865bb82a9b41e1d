/*
 * A Compose element for a shadow graphics layer. create builds the modifier node from the layer
 * block that yy7 returns for this element, and update stores a new block and pushes it to the
 * layout coordinator. equals and hashCode cover all five fields, and Compose uses them to decide
 * whether an existing node needs update.
 */
package unnamed

import androidx.compose.ui.graphics.BlockGraphicsLayerModifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.requireCoordinator
import androidx.compose.ui.unit.Dp

/**
 * Element creating a [BlockGraphicsLayerModifier] that draws a shadow with the given elevation,
 * shape and colors.
 */
internal class ShadowGraphicsLayerElement(
    val elevation: Dp,
    val shape: Shape,
    val clip: Boolean,
    val ambientColor: Color,
    val spotColor: Color
) : ModifierNodeElement<BlockGraphicsLayerModifier>() {

    override fun create(): BlockGraphicsLayerModifier {
        return BlockGraphicsLayerModifier(yy7(this))
    }

    override fun update(node: BlockGraphicsLayerModifier) {
        node.layerBlock = yy7(this)
        val layerBlock = node.layerBlock
        // A node is only pushed to while it is attached; otherwise only layerBlock is replaced.
        if (node.node.isAttached) {
            // The block passed here is the one just stored, handed to the coordinator wrapped by
            // this node's layout coordinator.
            node.requireCoordinator(Nodes.Layout).wrapped?.updateLayerBlock(layerBlock, forceUpdateLayerParameters = true)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowGraphicsLayerElement) return false
        return elevation == other.elevation &&
                shape == other.shape &&
                clip == other.clip &&
                ambientColor == other.ambientColor &&
                spotColor == other.spotColor
    }

    /**
     * Folds the same five fields as equals with multiplier 31, so elements that are equal also
     * hash the same.
     */
    override fun hashCode(): Int =
            31 * (
                    31 * (
                            31 * (
                                    31 * elevation.hashCode() + shape.hashCode()
                                    ) + clip.hashCode()
                            ) + ambientColor.hashCode()
                    ) + spotColor.hashCode()

    override fun toString(): String {
        return "ShadowGraphicsLayerElement(" +
                "elevation=$elevation, " +
                "shape=$shape, " +
                "clip=$clip, " +
                "ambientColor=$ambientColor, " +
                "spotColor=$spotColor)"
    }
}
