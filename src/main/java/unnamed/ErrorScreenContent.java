/*
 * Composable content that draws one error action row whose form depends on the ContactType. With
 * the first constant it shows a titled row whose actions use onRetry. With the second it shows the
 * message formatted as an international phone number, with actions that use onDismiss. A null kind
 * emits an empty group, and any other constant throws NoWhenBranchMatchedException. Each branch
 * opens its own replace group and closes it before it leaves.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import ch.zalvatix.access.R;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;

public final class ErrorScreenContent implements Function2 {

    public final ContactType kind;

    public ErrorScreenContent(ContactType kind, Function0 onAction, String message, Function0 onRetry, MutableState dismissed, Function0 onDismiss) {
        this.kind = kind;
        this.onAction = onAction;
        this.message = message;
        this.onRetry = onRetry;
        this.dismissed = dismissed;
        this.onDismiss = onDismiss;
    }

    public final Function0 onAction;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low two bits of changed, together with bit 0, decide whether the composer runs the
        // body or skips to the end of the group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ContactType kind = this.kind;
            int branch;
            if (kind == null) {
                branch = -1;
            } else {
                // The when over ContactType numbers its branches in declaration order from 1.
                branch = kind.ordinal() + 1;
            }

            if (branch != -1) {
                Function0 action = this.onAction;
                MutableState state = this.dismissed;
                if (branch != 1) {
                    if (branch != 2) {
                        // The empty group keeps start and end calls paired before
                        // NoWhenBranchMatchedException is thrown.
                        composer.startReplaceGroup(-1682348218);
                        composer.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    } else {
                        // Each branch uses its own group key, so the composer can tell the rows
                        // apart when kind changes between recompositions.
                        composer.startReplaceGroup(-611631903);
                        String number = this.message;
                        // Falls back to the raw value when it cannot be formatted
                        String formatted = PhoneNumbers.format(number, PhoneNumberFormat.INTERNATIONAL);
                        String title = formatted;
                        if (formatted == null) {
                            title = number;
                        }

                        // Only the phone branch has a subtitle; the default branch passes null in
                        // its place.
                        String subtitle = StringResources.get(R.string.error_contact_phone_subtitle, composer);
                        // The trailing actions are a composable lambda with a fixed key, so the
                        // composer can match it across recompositions; it receives onDismiss and
                        // the dismissed state.
                        ComposableLambda content = ComposableLambdaKt.composableLambda(composer, 461234685, true, ResultPartsKt.PhoneRowActions(onDismiss, state));
                        ResultPartsKt.ActionRow(title, action, subtitle, null, RowSingletons.phoneLeading, (Function2) content, composer, 221184, 8);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-613188227);
                    String title = StringResources.get(R.string.error_contact_title, composer);
                    // The default row's actions get onRetry rather than onDismiss, together with
                    // the same dismissed state.
                    ComposableLambda content = ComposableLambdaKt.composableLambda(composer, -696592044, true, ResultPartsKt.DefaultRowActions(onRetry, state));
                    ResultPartsKt.ActionRow(title, action, null, null, RowSingletons.defaultLeading, (Function2) content, composer, 221184, 12);
                    composer.endReplaceGroup();
                }
            } else {
                // Even with no kind, the start and end calls stay paired, so the composer's group
                // structure matches on every path.
                composer.startReplaceGroup(-1682236938);
                composer.endReplaceGroup();
            }
        } else {
            // The row is left as it was when the composer decides the body need not run.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public final Function0 onDismiss;

    public final String message;

    public final Function0 onRetry;

    public final MutableState dismissed;
}
