/*
 * Composable that lays out a header label above a clickable full-width card whose inner content is
 * built by InfoRowCardContent from the icon, info and description. It builds a dirty mask from
 * which arguments changed, lets the composer skip the whole body when allowed, resolves the
 * default icon, then emits a column layout node and fills it with Texts.text and Surfaces.surface.
 * On exit it registers a restart lambda that calls InfoRow again with the same arguments and the
 * resolved icon.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.border
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import ch.zalvatix.access.R

fun InfoRow(
    header: String,
    info: String?,
    description: String,
    modifier: Modifier?,
    icon: Int?,
    infoRowAction: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val rowComposer = composer.startRestartGroup(587454177)
    // Each tracked argument adds one of two bits, the higher one when the composer reports it
    // changed, and infoRowAction is compared by instance; the mask controls skipping and is
    // forwarded to child calls.
    val dirty = changed or (if (rowComposer.changed(header)) 4 else 2) or (if (rowComposer.changed(info)) 32 else 16) or
        (if (rowComposer.changed(description)) 256 else 128) or 0x16000 or
        (if (rowComposer.changedInstance(infoRowAction)) 1048576 else 524288)
    val iconRes: Int?
    if (rowComposer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        rowComposer.startDefaults()
        val contentDirty: Int
        // The restart lambda sets bit 1 of changed; on such a restart with valid defaults the
        // defaults section is skipped and icon is used exactly as passed.
        if ((changed and 1) != 0 && !rowComposer.defaultsInvalid) {
            rowComposer.skipToGroupEnd()
            contentDirty = dirty and 0x70000.inv()
            iconRes = icon
        } else {
            // Otherwise a missing icon argument is replaced by the default drawable resource.
            iconRes = icon ?: R.drawable.ic_chevron
            contentDirty = dirty and 0x70000.inv()
        }
        rowComposer.endDefaults()
        // column: header text above a bordered card that runs the action on click
        val measurePolicy = MeasurePolicies.column(Arrangement.spacedBy(Dp(4.0f)), Alignment.Start, rowComposer, 6)
        val compoundKey = rowComposer.compoundKeyHash.hashCode()
        val localMap = rowComposer.currentCompositionLocalMap
        val columnModifier = rowComposer.materialize(modifier ?: Modifier)
        val nodeFactory = ComposeUiNode.Constructor
        rowComposer.startReusableNode()
        // First composition creates the layout node; later passes reuse the existing one.
        if (rowComposer.inserting) {
            rowComposer.createNode(nodeFactory)
        } else {
            rowComposer.useNode()
        }
        NodeUpdater.set(rowComposer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
        NodeUpdater.set(rowComposer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
        NodeUpdater.setCompositeKeyHash(rowComposer, compoundKey, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.init(rowComposer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        NodeUpdater.set(rowComposer, ComposeUiNode.SetModifier, columnModifier)
        val headerStyle = AppTypography.label
        val headerColor = ThemeColors.color(ColorToken.TEXT_PRIMARY, rowComposer)
        // Header bits 2 or 4 fall inside 0xe, so this mask forwards only the header's change
        // state.
        Texts.text(header, Paddings.paddingSymmetric(Modifier, 16.0f, 0.0f, 2), headerColor, 0L, 0L, null, 0L, 0, false, 0, 0, headerStyle,
            rowComposer, (contentDirty and 0xe) or 0x30, 0, 131064)
        val cardShape = RoundedCornerShape(Dp(16.0f))
        val fillModifier = Modifier.fillMaxWidth(1.0f)
        val borderColor = ThemeColors.color(ColorToken.BORDER_EXTRA_LIGHT, rowComposer)
        val borderBrush = SolidColor(Color(borderColor))
        // Shifting right by 18 turns infoRowAction's 1048576 or 524288 bit into 4 or 2 for the
        // surface's first parameter; the border uses the same 16 dp rounded shape as the surface.
        Surfaces.surface(infoRowAction, fillModifier.then(Modifier.border(Dp(1.0f), borderBrush, cardShape)), false, cardShape,
            ThemeColors.color(ColorToken.SURFACE_PRIMARY, rowComposer), 0L, 0.0f, null, null,
            composableLambda(rowComposer, -167834078, true, InfoRowCardContent(iconRes, info, description)), rowComposer,
            (contentDirty shr 18) and 0xe, 996)
        rowComposer.startReplaceGroup(-1794308441)
        rowComposer.endReplaceGroup()
        rowComposer.endNode()
    } else {
        // Skipped pass: the earlier output stays, and icon is kept unresolved so the restart
        // lambda receives the original argument.
        rowComposer.skipToGroupEnd()
        iconRes = icon
    }
    val scope = rowComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> InfoRow(header, info, description, modifier, iconRes, infoRowAction, c, RecomposeFlags.updateChangedFlags(changed or 1)) }
    }
}
