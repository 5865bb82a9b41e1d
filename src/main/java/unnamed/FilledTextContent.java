/*
 * Composes a full-width "more info" text in the theme's primary colour and body style. Its
 * modifier chain adds semantics driven by the held label state, a composed modifier driven by the
 * held modifier state, padding, and click semantics. The three callbacks are remembered, so each
 * is built once on first composition and reused after that. When the change flags allow it, the
 * body is skipped and the group is closed.
 */
package unnamed;

import ch.zalvatix.access.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.SizeKt;

public final class FilledTextContent implements Function3 {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Object scope = p1;
        Composer composer = (Composer)p2;
        int flags = (Integer)p3;
        // A null scope fails here with NullPointerException.
        scope.getClass();
        // When the masked flags equal 16 and the composer permits skipping, the body is skipped.
        // skipToGroupEnd then keeps the slot table aligned.
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            String text = StringResources.get(R.string.link_more_info, composer);
            long color = ThemeColors.color(ColorToken.PRIMARY, composer);
            TextStyle shape = AppTypography.body;
            Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);

            // Remembered slots are positional: these three reads must stay in this order, or the
            // callbacks would swap between recompositions. Each callback captures the State object
            // held on first composition.
            Object labelCallback = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (labelCallback == empty) {
                labelCallback = new StateCallback(0, this.label);
                composer.updateRememberedValue(labelCallback);
            }
            Modifier sized = SemanticsModifierKt.semantics(fillElement, false, (Function1)labelCallback);

            Object modifierCallback = composer.rememberedValue();
            if (modifierCallback == empty) {
                // composed takes a composable factory: it reads the held modifier where the text is materialized.
                ControllerCallback controller = new ControllerCallback(0, this.modifier);
                // The composer and change flags are ignored; only the receiving modifier is passed
                // to the controller.
                modifierCallback = (Function3<Modifier, Composer, Integer, Modifier>) (receiver, c, changed) -> controller.invoke(receiver);
                composer.updateRememberedValue(modifierCallback);
            }
            Modifier padded = Paddings.padding(ComposedModifierKt.composed(sized, InspectableValueKt.getNoInspectorInfo(), (Function3)modifierCallback), 0.0F, 0.0F, 0.0F, 24.0F, 7);

            Object clickCallback = composer.rememberedValue();
            if (clickCallback == empty) {
                clickCallback = new ClickCallback();
                composer.updateRememberedValue(clickCallback);
            }
            Texts.text(text, SemanticsModifierKt.semantics(padded, false, (Function1)clickCallback), color, 0L, 0L, (TextAlign) TextsShim.textAlign(3), 0L, 0, false, 0, 0, shape, composer, 0, 0, 130040);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }


    public final State modifier;
    public final State label;

    /**
     * The first argument becomes the label and the second becomes the modifier, the reverse of the
     * order the fields are declared in.
     */
    public FilledTextContent(State str, State handle) {
        super();
        this.label = str;
        this.modifier = handle;
    }
}
