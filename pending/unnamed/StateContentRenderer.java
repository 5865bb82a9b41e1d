package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

// Renderiza a UI correspondente a cada estado de conteúdo.
public final class StateContentRenderer implements ld3 {

    public final vc3 leadingContent;
    public final vc3 onRetry;
    public final vc3 trailingContent;
    public final vc3 onDelete;
    public final vc3 placeholderContent;
    public final vc3 onCancel;

    public StateContentRenderer(
        vc3 leadingContent,
        vc3 onRetry,
        vc3 trailingContent,
        vc3 onDelete,
        vc3 placeholderContent,
        vc3 onCancel
    ) {
        this.leadingContent = leadingContent;
        this.onRetry = onRetry;
        this.trailingContent = trailingContent;
        this.onDelete = onDelete;
        this.placeholderContent = placeholderContent;
        this.onCancel = onCancel;
    }

    /**
     * Picks one branch per ContentState subtype; every handled branch returns k59.a, while an
     * unmatched state returns null.
     */
    @Override
    public final Object o(Object scope, Object state, Object composer, Object changed) {
        // A state that is not a ContentState makes this cast throw ClassCastException.
        ContentState s = (ContentState) state;
        Composer $composer = (Composer) composer;

        // Loading and Pending render the same; a new subtype without its own branch falls to the
        // final else.
        if (s instanceof ContentState.Loading || s instanceof ContentState.Pending) {
            $composer.startReplaceGroup(1188956535);
            LoadingIndicator.show(null, 0, $composer, 0, 3);
            $composer.endReplaceGroup();
        } else if (s instanceof ContentState.Failed) {
            $composer.startReplaceGroup(1189099445);
            String unexpectedTitle = StringResources.get(2131689821, $composer);
            String noImageText = StringResources.get(2131689824, $composer);
            ContentError failure = ((ContentState.Failed) s).failure;
            // Any failure other than ContentError.ForPin passes a null pin.
            ContentError.ForPin pin = failure instanceof ContentError.ForPin ? (ContentError.ForPin) failure : null;
            vc3 function1 = this.onRetry;
            // O callback memorizado só é recriado quando o lambda original muda.
            boolean retryChanged = $composer.changed(function1);
            // The wrapper is rebuilt only when L reports a change or f returns fd1.a.a, so a
            // replaced onRetry is never left behind.
            Object it = $composer.rememberedValue();
            if (retryChanged || it == Composer.Companion.getEmpty()) {
                it = new p86(function1);
                $composer.updateRememberedValue(it);
            }
            GenericErrorState.show(unexpectedTitle, pin, this.leadingContent, null, noImageText, null, false, (vc3) it, $composer, 0, 104);
            $composer.endReplaceGroup();
        } else if (s instanceof ContentState.Unavailable) {
            $composer.startReplaceGroup(1189565499);
            String unavailableTitle = StringResources.get(2131689821, $composer);
            String mediaUnavailableText = StringResources.get(2131689822, $composer);
            Pin pin2 = ((ContentState.Unavailable) s).pin;
            // With no pin there is no action; otherwise only the pin is set.
            ContentError.ForPin action = pin2 != null ? new ContentError.ForPin(pin2, null, null) : null;
            vc3 function12 = this.onDelete;
            boolean deleteChanged = $composer.changed(function12);
            Object it2 = $composer.rememberedValue();
            if (deleteChanged || it2 == Composer.Companion.getEmpty()) {
                it2 = new xn3(2, function12);
                $composer.updateRememberedValue(it2);
            }
            GenericErrorState.show(unavailableTitle, action, this.trailingContent, null, mediaUnavailableText, null, false, (vc3) it2, $composer, 0, 104);
            $composer.endReplaceGroup();
        } else if (s instanceof ContentState.Empty) {
            $composer.startReplaceGroup(1190027585);
            // Failed, Unavailable and Empty share title 2131689821; only the body text ID differs.
            String unexpectedTitle = StringResources.get(2131689821, $composer);
            String noImageText = StringResources.get(2131689823, $composer);
            vc3 function13 = this.onCancel;
            boolean cancelChanged = $composer.changed(function13);
            Object it3 = $composer.rememberedValue();
            if (cancelChanged || it3 == Composer.Companion.getEmpty()) {
                it3 = new yn3(1, function13);
                $composer.updateRememberedValue(it3);
            }
            GenericErrorState.show(unexpectedTitle, null, this.placeholderContent, null, noImageText, null, false, (vc3) it3, $composer, 48, 104);
            $composer.endReplaceGroup();
        } else if (s instanceof ContentState.Message) {
            $composer.startReplaceGroup(1190458764);
            ErrorMessage error = ((ContentState.Message) s).message;
            // There is no change check here, so the b85 instance is created once and then reused.
            Object it4 = $composer.rememberedValue();
            if (it4 == Composer.Companion.getEmpty()) {
                it4 = new b85(1);
                $composer.updateRememberedValue(it4);
            }
            ErrorMessageView.show(error, null, (tc3) it4, null, $composer, 384, 10);
            $composer.endReplaceGroup();
        } else if (s instanceof ContentState.Hidden) {
            $composer.startReplaceGroup(1190631403);
            String stopVisitingTitle = StringResources.get(2131689828, $composer);
            String stopVisitingDescription = StringResources.get(2131689827, $composer);
            EmptyState.show(48, $composer, null, stopVisitingTitle, stopVisitingDescription);
            $composer.endReplaceGroup();
        } else {
            // Unknown states still call M and D, then call jj1.a() and return null.
            $composer.startReplaceGroup(-1624215390);
            $composer.endReplaceGroup();
            jj1.a();
            return null;
        }

        return Unit.INSTANCE;
    }
}
