/*
 * Draws an error result screen for one AuthException as a three-argument composable body. An outer
 * full-width column padded around the system bars holds a rounded, tinted card with an icon,
 * title, description and a details button, and the error code sits below that card. The composer
 * comes from the second argument and the change flags from the third. Each column node is started,
 * configured through NodeUpdater and closed with endNode in nested order, so the two
 * startReusableNode calls must stay matched by the two endNode calls.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_skikoKt;
import androidx.compose.material3.SnackbarHostState;
import ch.zalvatix.access.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.Unit;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;

public final class ResultCard implements Function3 {

    public final AuthException error;
    public final CoroutineScope scope;
    public final SnackbarHostState messageHost;
    public final Function0 onAction;

    public ResultCard(AuthException authException, CoroutineScope actionScope, SnackbarHostState host, Function0 action) {
        this.error = authException;
        this.scope = actionScope;
        this.messageHost = host;
        this.onAction = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // Content is emitted only when composer.shouldExecute allows it; otherwise composer.skipToGroupEnd() is called and
        // nothing is drawn.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // fillWidth is reused for the card modifier, so the card starts from a plain
            // full-width modifier, not from the outer padding chain.
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            Modifier outerModifier = Paddings.paddingSymmetric(WindowInsetsPadding_skikoKt.systemBarsPadding(fillWidth), 16.0f, 24.0f);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            // Both columns use top arrangement and start alignment; the same objects are passed
            // again for the card's column.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 48);
            // Key hash, composition locals and materialized modifier are read before the node
            // starts, then written onto it by the NodeUpdater calls.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, outerModifier);
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted with an applier present; otherwise
            // ComposablesKt.invalidApplier is called.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created through nodeConstructor only when getInserting() is true; otherwise useNode()
            // is called.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // These setters act on the node just created or reused, so they must follow createNode
            // or useNode.
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            NodeUpdater.setCompositeKeyHash(composer, Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Card modifier: full width, clipped to a 24 rounded shape, given a
            // FEEDBACK_NOTIFICATION background with 0.1 and a rectangle shape, then padded by 24
            // on every side.
            Modifier cardModifier = Paddings.paddingAll(ResultCardShim.resultCardBackground(ClipKt.clip(fillWidth, ResultCardShim.resultCardRoundedCornerShape(24.0f)), ThemeColors.color(ColorToken.FEEDBACK_NOTIFICATION, composer), 0.1f, RectangleShapeKt.getRectangleShape()), 24.0f);
            // The card's column repeats the outer column's setup with its own key hash, locals and
            // modifier, reusing nodeConstructor.
            MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 48);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, cardModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy2);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals2);
            NodeUpdater.setCompositeKeyHash(composer, keyHash2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized2);
            AuthException authException = this.error;
            CoroutineScope actionScope = this.scope;
            // A ConnectionException gets the connection-warning drawable and every other
            // AuthException the generic error drawable; the icon is tinted in the same
            // FEEDBACK_NOTIFICATION colour as the card.
            IconComposables.icon(PainterResources.painter(authException instanceof AuthException.ConnectionException ? R.drawable.ic_connection_warning : R.drawable.ic_error_generic, 0, composer), null, ResultCardShim.resultCardSize(Modifier.Companion, 42.0f), ThemeColors.color(ColorToken.FEEDBACK_NOTIFICATION, composer), composer, 440, 0);
            Spacers.spacer(composer, ResultCardShim.resultCardHeight(Modifier.Companion, 8.0f));
            // Title and description are keys from getTitleKey and getTextKey, resolved through
            // ErrorUiPartsKt.localizedString.
            String title = ErrorUiPartsKt.localizedString(authException.getTitleKey(), composer, 0);
            Texts.text(title, null, ThemeColors.color(ColorToken.TEXT_PRIMARY, composer), 0L, 0L, ResultCardShim.resultCardTextAlignCenter(), 0L, 0, false, 0, 0, AppTypography.headline, composer, 0, 0, 130042);
            String description = authException.getTextKey();
            // This call is paired with composer.endReplaceGroup() after the description text.
            composer.startReplaceGroup(1392603738);
            Spacers.spacer(composer, ResultCardShim.resultCardHeight(Modifier.Companion, 4.0f));
            String descriptionText = ErrorUiPartsKt.localizedString(description, composer, 0);
            Texts.text(descriptionText, null, ThemeColors.color(ColorToken.TEXT_PRIMARY, composer), 0L, 0L, ResultCardShim.resultCardTextAlignCenter(), 0L, 0, false, 0, 0, AppTypography.body, composer, 0, 0, 130042);
            Unit unit = Unit.INSTANCE;
            composer.endReplaceGroup();
            Spacers.spacer(composer, ResultCardShim.resultCardHeight(Modifier.Companion, 8.0f));
            String buttonText = StringResources.get(R.string.result_show_details, composer);
            // The click handler is kept across recompositions and rebuilt only when the scope
            // instance, the snackbar host or the action changed, or nothing is remembered yet. The
            // non-short-circuit | makes every changed call run on each pass, so each one records
            // its current value.
            boolean scopeChanged = composer.changedInstance(actionScope);
            SnackbarHostState host = this.messageHost;
            boolean hostChanged = scopeChanged | composer.changed(host);
            Function0 action = this.onAction;
            boolean anyChanged = hostChanged | composer.changed(action);
            Object remembered = composer.rememberedValue();
            if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                // The new ClickActions is stored with updateRememberedValue so the next pass can
                // reuse it.
                remembered = new ClickActions(actionScope, host, action, 1);
                composer.updateRememberedValue(remembered);
            }
            // The remembered value, new or reused, is the click callback handed to the button.
            Buttons.button(buttonText, null, true, true, null, null, null, (Function0) remembered, composer, 0, 122);
            // Closes the inner card node. The outer column is closed by the second endNode() below.
            composer.endNode();
            // Once the card node is closed, this spacer, the error code text built from getCode
            // and getDetail, and the last spacer belong to the outer column, below the card.
            Spacers.spacer(composer, ResultCardShim.resultCardHeight(Modifier.Companion, 4.0f));
            ErrorUiPartsKt.ErrorCodeText(null, authException.getCode(), authException.getDetail(), composer, 0);
            Spacers.spacer(composer, ResultCardShim.resultCardHeight(Modifier.Companion, 8.0f));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
