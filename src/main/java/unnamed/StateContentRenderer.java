/*
 * Renders Compose UI for one PinContentState as a four-argument lambda body that gets a scope
 * (unused), the state, the Composer and change flags. The state picks one branch. Loading or
 * Pending show a loading indicator. Failed, Unavailable and Empty draw PinContent with string
 * resources and a remembered ForwardPin built from one stored callback. Message shows an error
 * screen and Hidden shows EmptyContent. Each branch runs inside its own replace group, so values
 * remembered in one branch are not read by another.
 */
package unnamed;

import ch.zalvatix.access.R;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.NoWhenBranchMatchedException;

// Renderiza a UI correspondente a cada estado de conteúdo.
public final class StateContentRenderer implements Function4 {

    /**
     * Each of the six lambdas serves one branch: leadingContent and onRetry for Failed,
     * trailingContent and onDelete for Unavailable, and placeholderContent and onCancel for Empty.
     */
    public final Function1 leadingContent;
    public final Function1 onRetry;
    public final Function1 trailingContent;
    public final Function1 onDelete;
    public final Function1 placeholderContent;
    public final Function1 onCancel;

    public StateContentRenderer(
        Function1 leadingContent,
        Function1 onRetry,
        Function1 trailingContent,
        Function1 onDelete,
        Function1 placeholderContent,
        Function1 onCancel
    ) {
        this.leadingContent = leadingContent;
        this.onRetry = onRetry;
        this.trailingContent = trailingContent;
        this.onDelete = onDelete;
        this.placeholderContent = placeholderContent;
        this.onCancel = onCancel;
    }

    /**
     * Picks one branch per PinContentState subtype; every handled branch returns Unit.INSTANCE, while an
     * unmatched state returns null.
     */
    @Override
    public final Object invoke(Object scope, Object state, Object composer, Object changed) {
        // A state that is not a PinContentState makes this cast throw ClassCastException.
        PinContentState s = (PinContentState) state;
        // Every group and remember call below goes through this Composer; an argument that is not
        // a Composer throws ClassCastException here.
        Composer $composer = (Composer) composer;

        // Loading and Pending share one group key, so switching between them keeps the same
        // composition group and indicator.
        if (s instanceof PinContentState.Loading || s instanceof PinContentState.Pending) {
            $composer.startReplaceGroup(1188956535);
            LoadingIndicator.show(null, 0, $composer, 0, 3);
            $composer.endReplaceGroup();
        } else if (s instanceof PinContentState.Failed) {
            $composer.startReplaceGroup(1189099445);
            String unexpectedTitle = StringResources.get(R.string.content_error_title, $composer);
            String noImageText = StringResources.get(R.string.content_failed_text, $composer);
            ValidationResult failure = ((PinContentState.Failed) s).getFailure();
            // Any failure other than ValidationResult.Error passes a null pin.
            ValidationResult.Error pin = failure instanceof ValidationResult.Error ? (ValidationResult.Error) failure : null;
            // Reading onRetry into a local makes the changed check and the ForwardPin built from
            // it use the same instance.
            Function1 function1 = this.onRetry;
            // O callback memorizado só é recriado quando o lambda original muda.
            boolean retryChanged = $composer.changed(function1);
            // The wrapper is rebuilt only when changed reports a change or rememberedValue returns Composer.Empty, so a
            // replaced onRetry is never left behind.
            Object it = $composer.rememberedValue();
            if (retryChanged || it == Composer.Companion.getEmpty()) {
                it = new ForwardPin(function1);
                $composer.updateRememberedValue(it);
            }
            // The remembered ForwardPin is passed as the last lambda argument, so PinContent gets
            // the same instance across recompositions for as long as onRetry does not change.
            PinContentKt.PinContent(unexpectedTitle, pin, this.leadingContent, null, noImageText, null, false, (Function1) it, $composer, 0, 104);
            $composer.endReplaceGroup();
        } else if (s instanceof PinContentState.Unavailable) {
            $composer.startReplaceGroup(1189565499);
            String unavailableTitle = StringResources.get(R.string.content_error_title, $composer);
            String mediaUnavailableText = StringResources.get(R.string.content_unavailable_text, $composer);
            PinPhase pin2 = ((PinContentState.Unavailable) s).getPin();
            // For example, a non-null pin becomes ValidationResult.Error(pin, null, null), while a
            // null pin leaves the action null.
            ValidationResult.Error action = pin2 != null ? new ValidationResult.Error(pin2, null, null) : null;
            Function1 function12 = this.onDelete;
            boolean deleteChanged = $composer.changed(function12);
            // This slot belongs to the Unavailable group, so it does not return the ForwardPin
            // remembered for onRetry in the Failed group.
            Object it2 = $composer.rememberedValue();
            if (deleteChanged || it2 == Composer.Companion.getEmpty()) {
                it2 = new ForwardPin(function12);
                $composer.updateRememberedValue(it2);
            }
            PinContentKt.PinContent(unavailableTitle, action, this.trailingContent, null, mediaUnavailableText, null, false, (Function1) it2, $composer, 0, 104);
            $composer.endReplaceGroup();
        } else if (s instanceof PinContentState.Empty) {
            $composer.startReplaceGroup(1190027585);
            // Failed, Unavailable and Empty share title R.string.content_error_title; only the body text ID differs.
            String unexpectedTitle = StringResources.get(R.string.content_error_title, $composer);
            String noImageText = StringResources.get(R.string.content_empty_text, $composer);
            Function1 function13 = this.onCancel;
            boolean cancelChanged = $composer.changed(function13);
            Object it3 = $composer.rememberedValue();
            if (cancelChanged || it3 == Composer.Companion.getEmpty()) {
                it3 = new ForwardPin(function13);
                $composer.updateRememberedValue(it3);
            }
            // Empty passes a literal null for the pin, so PinContent gets no pin here whatever the
            // state holds.
            PinContentKt.PinContent(unexpectedTitle, null, this.placeholderContent, null, noImageText, null, false, (Function1) it3, $composer, 48, 104);
            $composer.endReplaceGroup();
        } else if (s instanceof PinContentState.Message) {
            $composer.startReplaceGroup(1190458764);
            // getMessage supplies the AppError shown on the error screen, and the remembered
            // NoAction is passed as its Function0 action.
            AppError error = ((PinContentState.Message) s).getMessage();
            // There is no change check here, so the NoAction instance is created once and then reused.
            Object it4 = $composer.rememberedValue();
            if (it4 == Composer.Companion.getEmpty()) {
                it4 = new NoAction();
                $composer.updateRememberedValue(it4);
            }
            ErrorComposablesKt.ShowErrorScreen(error, null, (Function0) it4, null, $composer, 384, 10);
            $composer.endReplaceGroup();
        } else if (s instanceof PinContentState.Hidden) {
            $composer.startReplaceGroup(1190631403);
            // Hidden uses its own title and description resources and builds no callbacks, so
            // nothing is remembered in this group.
            String stopVisitingTitle = StringResources.get(R.string.content_hidden_title, $composer);
            String stopVisitingDescription = StringResources.get(R.string.content_hidden_description, $composer);
            ResultPartsKt.EmptyContent(null, stopVisitingTitle, stopVisitingDescription, $composer, 48);
            $composer.endReplaceGroup();
        } else {
            // Unknown states still call startReplaceGroup and endReplaceGroup, then throw NoWhenBranchMatchedException.
            $composer.startReplaceGroup(-1624215390);
            // Ending the group before the throw keeps the start and end calls paired in the
            // Composer.
            $composer.endReplaceGroup();
            throw new NoWhenBranchMatchedException();
        }

        // Every branch that does not throw falls through to this single Unit result.
        return Unit.INSTANCE;
    }
}
