package unnamed;

import androidx.compose.foundation.layout.FillElement;

public final class ResultCard implements Function3 {

    public final AuthException error;
    public final ActionScope scope;
    public final MessageHost messageHost;
    public final Action onAction;

    public ResultCard(AuthException authException, ActionScope actionScope, MessageHost host, Action action) {
        this.error = authException;
        this.scope = actionScope;
        this.messageHost = host;
        this.onAction = action;
    }

    @Override // unnamed.Function3
    public final Object g(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // Content is emitted only when composer.C allows it; otherwise composer.v() is called and
        // nothing is drawn.
        if (composer.C(changed & 1, (changed & 0x11) != 16)) {
            FillElement fillWidth = androidx.compose.foundation.layout.b.a_4;
            // The outer column fills the width, applies the insets, then pads symmetrically by 16
            // and 24.
            Modifier outerModifier = Paddings.paddingSymmetric(InsetModifiers.insetsPadding(fillWidth), 16.0f, 24.0f);
            Arrangements.Vertical verticalArrangement = Arrangements.top;
            Alignments.Horizontal horizontalAlignment = AlignmentValues.Defaults.start;
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.w());
            LocalValuesMap locals = composer.z();
            Modifier materialized = ModifierMaterializer.materialize(composer, outerModifier);
            LayoutNodeSupport.Constructor nodeConstructor = UiNode.Ops.constructor;
            // A node needs an applier. With none, invalidApplier is called, and throw null stops
            // execution even if that call returns.
            if (composer.t() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.r();
            // A new node is created through nodeConstructor only when m() is true; otherwise B()
            // is called.
            if (composer.m()) {
                composer.l(nodeConstructor);
            } else {
                composer.B();
            }
            // Measure policy, locals, key hash and modifier are set on the node before any of its
            // children are emitted.
            NodeUpdater.set(composer, UiNode.Ops.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, UiNode.Ops.setLocals, locals);
            NodeUpdater.setKeyHash(composer, Integer.valueOf(keyHash), UiNode.Ops.setKeyHash);
            NodeUpdater.update(composer, UiNode.Ops.updateHook);
            NodeUpdater.set(composer, UiNode.Ops.setModifier, materialized);
            // The inner card is clipped to a 24 rounded shape, tinted with the notification colour
            // at 0.1 alpha, then padded by 24 on all sides.
            Modifier cardModifier = Paddings.paddingAll(Backgrounds.background(ClipModifiers.clip(fillWidth, RoundedShapes.rounded(24.0f)), ColorDefaults.withAlpha(ColorUtils.colorFor(ColorRole.FEEDBACK_NOTIFICATION, composer), 0.1f), BasicShapes.rectangle), 24.0f);
            ColumnMeasurePolicy columnPolicy2 = ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 48);
            int keyHash2 = Long.hashCode(composer.w());
            LocalValuesMap locals2 = composer.z();
            Modifier materialized2 = ModifierMaterializer.materialize(composer, cardModifier);
            if (composer.t() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.l(nodeConstructor);
            } else {
                composer.B();
            }
            NodeUpdater.set(composer, UiNode.Ops.setMeasurePolicy, columnPolicy2);
            NodeUpdater.set(composer, UiNode.Ops.setLocals, locals2);
            NodeHashUpdater.update(keyHash2, composer, UiNode.Ops.setKeyHash, composer, UiNode.Ops.updateHook);
            NodeUpdater.set(composer, UiNode.Ops.setModifier, materialized2);
            AuthException authException = this.error;
            ActionScope actionScope = this.scope;
            // Connection errors get a different icon resource from all other errors. Both are
            // sized 42.
            IconComposables.icon(PainterResources.painter(authException instanceof AuthException.ConnectionException ? 2131165312 : 2131165330, 0, composer), null, androidx.compose.foundation.layout.b.f(Modifier.Companion.c, 42.0f), ColorUtils.colorFor(ColorRole.FEEDBACK_NOTIFICATION, composer), composer, 440, 0);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.b(Modifier.Companion.c, 8.0f));
            String title = TextFormatting.format(authException.title, composer, 2);
            TextComposables.text(title, null, ColorUtils.colorFor(ColorRole.TEXT, composer), 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, ShapeDefaults.c, composer, 0, 0, 130042);
            String description = authException.description;
            // This call is paired with composer.D() after the description text.
            composer.M(1392603738);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.b(Modifier.Companion.c, 4.0f));
            String descriptionText = TextFormatting.format(description, composer, 2);
            TextComposables.text(descriptionText, null, ColorUtils.colorFor(ColorRole.TEXT, composer), 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, ShapeDefaults.h, composer, 0, 0, 130042);
            Unit unit = Unit.a;
            composer.D();
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.b(Modifier.Companion.c, 8.0f));
            String buttonText = StringResources.stringResource(2131689745, composer);
            // The click action is rebuilt only when scope, host or action changed, or when nothing
            // is remembered yet. Otherwise the stored one is reused.
            boolean scopeChanged = composer.k(actionScope);
            MessageHost host = this.messageHost;
            boolean hostChanged = scopeChanged | composer.L(host);
            Action action = this.onAction;
            boolean anyChanged = hostChanged | composer.L(action);
            Object remembered = composer.f();
            if (anyChanged || remembered == Composer.a.a) {
                remembered = new ClickActions(actionScope, host, action, 1);
                composer.E(remembered);
            }
            Buttons.textButton(buttonText, null, false, false, null, (Action) remembered, composer, 0);
            // Closes the inner card node. The outer column is closed by the second K() below.
            composer.K();
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.b(Modifier.Companion.c, 4.0f));
            // Code and details appear below the card, still inside the outer column.
            DetailsSection.show(0, composer, null, authException.code, authException.getDetails());
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.b(Modifier.Companion.c, 8.0f));
            composer.K();
        } else {
            composer.v();
        }
        return Unit.a;
    }
}
