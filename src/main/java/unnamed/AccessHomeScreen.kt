/*
 * Draws the access home screen as a composable written against the Composer. It remembers a
 * CallbackEffect for the callback and launches it. It then emits a full-size box in the background
 * colour, a scrolling column with 32 dp gaps, and an inner column with 16 dp gaps that holds a
 * title, a subtitle, two link rows and a button. The context and the navigator come from
 * composition locals, and the button's OpenLinkAction is remembered against both the context and
 * the link string.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.background
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

import android.content.Context
import ch.zalvatix.access.R

object AccessHomeScreen {

    @JvmStatic
    fun Content(callback: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-1094006807)
        // Only the callback is checked; the modifier's slot is set to 0x30 without a check. So
        // when the callback slot reads unchanged (2) and bit 0 is clear, 2 | 0x30 and 0x13 gives
        // 18 and the body is skipped.
        val dirty = (if (changed and 6 == 0) changed or (if (restartComposer.changedInstance(callback)) 4 else 2) else changed) or 0x30
        val resultModifier: Modifier?
        if (restartComposer.shouldExecute(dirty and 0x13 != 18, dirty and 1)) {
            // The Context feeds OpenLinkAction, and the SupportNavigator supplies the click
            // handlers of both link rows.
            val context = restartComposer.consume(LocalContext) as Context
            val cs = restartComposer.consume(LocalSupportNavigator) as SupportNavigator
            // Resolved from the theme token on each executed pass and painted with a rectangle
            // shape across the full-size box.
            val background = ThemeColors.color(ColorToken.BACKGROUND_PRIMARY, restartComposer)
            val effectKey = Unit
            val callbackChanged = dirty and 0xe == 4
            var effect = restartComposer.rememberedValue()
            val empty = Composer.Empty
            // Only a changed callback or an empty slot replaces the remembered CallbackEffect. The key passed
            // to Effects.launched is the constant Unit.
            if (callbackChanged || effect === empty) {
                effect = CallbackEffect(callback, null)
                restartComposer.updateRememberedValue(effect)
            }
            Effects.launched(restartComposer, effect as Function2<*, *, *>, effectKey)

            // Outer box with the background colour
            val boxModifier = Modifier.fillMaxSize(1.0f).background(Color(background), RectangleShape)
            // Children are aligned top-centre, and minimum constraints are not passed on to them.
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopCenter, false)
            val boxHash = restartComposer.compoundKeyHash.hashCode()
            val boxLocals = restartComposer.currentCompositionLocalMap
            val boxMaterialized = restartComposer.materialize(boxModifier)
            val constructor = ComposeUiNode.Constructor
            // The box and both columns repeat the same step order: startReusableNode(), then create or reuse, then
            // measure policy, locals, hash, reuse step and modifier.
            restartComposer.startReusableNode()
            // inserting is true when this slot is composed for the first time, and the node is
            // then created from ComposeUiNode.Constructor. Later passes reuse the node already in
            // place.
            if (restartComposer.inserting) {
                restartComposer.createNode(constructor)
            } else {
                restartComposer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            NodeUpdater.set(restartComposer, setMeasurePolicy, boxPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            NodeUpdater.set(restartComposer, setLocals, boxLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            NodeUpdater.setCompositeKeyHash(restartComposer, boxHash, setHash)
            val applyReuse = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            NodeUpdater.init(restartComposer, applyReuse)
            val setModifier = ComposeUiNode.SetModifier
            NodeUpdater.set(restartComposer, setModifier, boxMaterialized)

            // Scrollable outer column
            val scrollState = Widgets.rememberScrollState(restartComposer)
            val emptyModifier = Modifier
            val columnModifier = Paddings.padding(emptyModifier.verticalScroll(scrollState), 16.0f, 8.0f, 16.0f, 0.0f, 8)
            // Children of the outer column are centred horizontally with 32 dp between them.
            val columnPolicy = MeasurePolicies.column(Arrangement.spacedBy(Dp(32.0f)), Alignment.CenterHorizontally, restartComposer, 54)
            val columnHash = restartComposer.compoundKeyHash.hashCode()
            val columnLocals = restartComposer.currentCompositionLocalMap
            val columnMaterialized = restartComposer.materialize(columnModifier)
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(constructor)
            } else {
                restartComposer.useNode()
            }
            NodeUpdater.set(restartComposer, setMeasurePolicy, columnPolicy)
            NodeUpdater.set(restartComposer, setLocals, columnLocals)
            NodeUpdater.setCompositeKeyHash(restartComposer, columnHash, setHash); NodeUpdater.init(restartComposer, applyReuse)
            NodeUpdater.set(restartComposer, setModifier, columnMaterialized)

            // Inner column
            val innerPolicy = MeasurePolicies.column(Arrangement.spacedBy(Dp(16.0f)), Alignment.Start, restartComposer, 6)
            val innerHash = restartComposer.compoundKeyHash.hashCode()
            val innerLocals = restartComposer.currentCompositionLocalMap
            // The inner column materializes the bare Modifier, so it adds no size or padding of
            // its own. Its children align to the start with 16 dp gaps.
            val innerMaterialized = restartComposer.materialize(emptyModifier)
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(constructor)
            } else {
                restartComposer.useNode()
            }
            NodeUpdater.set(restartComposer, setMeasurePolicy, innerPolicy)
            NodeUpdater.set(restartComposer, setLocals, innerLocals)
            NodeUpdater.setCompositeKeyHash(restartComposer, innerHash, setHash); NodeUpdater.init(restartComposer, applyReuse)
            NodeUpdater.set(restartComposer, setModifier, innerMaterialized)

            // Strings are read through StringResources with this composer each time the body runs.
            val title = StringResources.get(R.string.access_home_title, restartComposer)
            val textColorToken = ColorToken.TEXT_PRIMARY
            // Title and subtitle each resolve TEXT_PRIMARY separately, so both follow the same
            // theme colour.
            val titleColor = ThemeColors.color(textColorToken, restartComposer)
            val titleStyle = AppTypography.title
            val fillWidth: Modifier = Modifier.fillMaxWidth(1.0f)
            // The title fills the width and is centred; the subtitle below keeps start alignment.
            Texts.text(title, fillWidth, titleColor, 0L, 0L, TextAlign.Center, 0L, 0, false, 0, 0, titleStyle, restartComposer, 48, 0, 130040)
            val subtitleModifier = Paddings.padding(emptyModifier, 16.0f, 0.0f, 0.0f, 0.0f, 14)
            val subtitle = StringResources.get(R.string.access_home_subtitle, restartComposer)
            val subtitleColor = ThemeColors.color(textColorToken, restartComposer)
            val subtitleStyle = AppTypography.label
            Texts.text(subtitle, subtitleModifier, subtitleColor, 0L, 0L, TextAlign.Start, 0L, 0, false, 0, 0, subtitleStyle, restartComposer, 48, 0, 130040)
            val firstLabel = AnnotatedString(StringResources.get(R.string.access_home_info_label, restartComposer))
            val itemStyle = AppTypography.body
            // The device row has no trailing icon (0) and opens cs.onInfoClick. The help row shows
            // an external-link icon and opens cs.onSupportClick.
            Widgets.linkRow(R.drawable.ic_device, firstLabel, null, 0, itemStyle, null, null, false, cs.onInfoClick, null, restartComposer, 0, 748)
            Widgets.linkRow(R.drawable.ic_help, AnnotatedString(StringResources.get(R.string.access_home_link_label, restartComposer)), null, R.drawable.ic_external_link, itemStyle, null, null, false, cs.onSupportClick, null, restartComposer, 0, 740)
            val link = StringResources.get(R.string.access_home_link_url, restartComposer)
            // The non-short-circuit or runs both checks on every pass. A new context instance or a
            // changed link string rebuilds the OpenLinkAction.
            val clickChanged = restartComposer.changedInstance(context) or restartComposer.changed(link)
            var onClick = restartComposer.rememberedValue()
            if (clickChanged || onClick === empty) {
                onClick = OpenLinkAction(context, link)
                restartComposer.updateRememberedValue(onClick)
            }
            // The full-width button runs the remembered OpenLinkAction and draws
            // AccessHomeLinkButtonContent inside it.
            Widgets.button(
                onClick as () -> Any?,
                Paddings.padding(fillWidth, 0.0f, 32.0f, 0.0f, 0.0f, 13),
                false,
                null,
                null,
                null,
                AccessHomeLinkButtonContent,
                restartComposer,
                805306416,
                508
            )
            // Three endNode() calls close the inner column, outer column and box, matching the three
            // startReusableNode() calls above.
            restartComposer.endNode()
            restartComposer.endNode()
            restartComposer.endNode()
            // After composing, the restart lambda receives the bare Modifier; on a skip, the
            // caller's modifier passes through unchanged.
            resultModifier = emptyModifier
        } else {
            restartComposer.skipToGroupEnd()
            resultModifier = modifier
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // changed or 1 sets bit 0 for the rerun.
            scope.updateScope { c, _ -> Content(callback, resultModifier, c, RecomposeFlags.updateChangedFlags(changed or 1)) }
        }
    }
}
