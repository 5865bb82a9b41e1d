package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.LongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import ch.zalvatix.access.R;
import java.util.Collections;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// PIN entry content: a title with an optional count, the PIN field
// and a countdown text while the field is disabled
public final class ProgressMessageContent implements Function3 {
    public ProgressMessageContent(final PinPhase state,
                           final boolean enabled,
                           final Function1 callback,
                           final FocusRequester focusRequester,
                           final ValidationResult.Error counter,
                           final MutableState pinState,
                           final LongState timer) {
        this.state = state;
        this.enabled = enabled;
        this.onSubmit = callback;
        this.focusRequester = focusRequester;
        this.counter = counter;
        this.pinState = pinState;
        this.timer = timer;
    }

    @Override
    public final Object invoke(final Object scopeObject, final Object composerObject, final Object flags) {
        final ColumnScope scope = (ColumnScope) scopeObject;
        final Composer composer = (Composer) composerObject;
        final int changed = (Integer) flags;
        scope.getClass();
        // When composer.shouldExecute returns false, nothing is drawn and composer.skipToGroupEnd() is called instead.
        if (!(composer.shouldExecute((changed & 0x11) != 16, changed & 1))) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        } else {
            // The title block appears only when state is non-null and its title key is non-null.
            final String stateTitle = this.state != null ? this.state.getTitleKey() : null;
            if (stateTitle == null) {
               composer.startReplaceGroup(-1269666239);
               composer.endReplaceGroup();
            } else {
               // Every startReplaceGroup key opened in a branch is closed by a matching endReplaceGroup. Each branch, including
               // the empty ones, must keep that pairing.
               composer.startReplaceGroup(-1269666238);
               composer.startReplaceGroup(-595145959);

               final StringBuilder title = new StringBuilder(ErrorUiPartsKt.localizedString(stateTitle, composer, 0));
               final Long queueSize = this.counter.getRemainingTries();
               if (queueSize == null) {
                  composer.startReplaceGroup(-1647671945);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1647671944);
                  final long size = queueSize.longValue();
                  // With a count of 3, the title is the resolved state title, a space, then
                  // resource R.string.pin_attempts_left with {COUNT} replaced by "3".
                  title.append(" ");

                  final String quantity = String.valueOf(size);
                  final String text = StringResources.get(R.string.pin_attempts_left, composer).replace("{COUNT}", quantity);
                  title.append(text);

                  composer.endReplaceGroup();
               }

               final String titleText = title.toString();
               composer.endReplaceGroup();
               final AnnotatedString annotatedString = new AnnotatedString(titleText, Collections.emptyList(), Collections.emptyList());
               final TextStyle textStyle = AppTypography.body;
               Texts.text(annotatedString, null,
                      ThemeColors.color(ColorToken.TEXT_PRIMARY, composer),
                      0L, 0L, 
                      ResultCardShim.resultCardTextAlignCenter(), 0L, 
                      0, 
                      false,
                      0, 
                      0, null, null, textStyle, composer, 
                      0, 
                      261114);

               final Long count = this.counter.getRemainingTries();
               // The extra line from R.string.pin_last_attempt shows only for a count of exactly 1. Null or any
               // other count skips it.
               if (count == null || count.longValue() != 1L) {
                  composer.startReplaceGroup(905719807);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(905521686);
                  Texts.text(new AnnotatedString(StringResources.get(R.string.pin_last_attempt, composer), Collections.emptyList(), Collections.emptyList()), null,
                               ThemeColors.color(ColorToken.TEXT_PRIMARY, composer),
                               0L, 
                               0L, ResultCardShim.resultCardTextAlignCenter(), 0L,
                               0, false, 0x0, 0x0, null, null, textStyle, composer, 0x0, 261114);
                  composer.endReplaceGroup();
               }

               composer.endReplaceGroup();
            }

            final Modifier modifier = Paddings.paddingSymmetric(Modifier.Companion, 0.0F, 16.0F, 1);
            final MutableState pinState = this.pinState;
            final String pin = (String) pinState.getValue();
            final String label = StringResources.get(R.string.pin_field_label, composer);
            final boolean locked = this.enabled;
            // When the enabled field is true, the PIN field is Disabled and the countdown text
            // below is shown.
            final InputFieldState fieldState = locked ? InputFieldState.Disabled : InputFieldState.Normal;
            final Function1 onSubmit = this.onSubmit;
            final Object emptyValue = Composer.Companion.getEmpty();
            Function0 submitCallback = null;
            // A submit callback exists only when onSubmit is set and the PIN is exactly 6
            // characters long. Otherwise PinField gets null.
            if (onSubmit != null && ((String) pinState.getValue()).length() == 6) {
               composer.startReplaceGroup(-1268608580);
               final boolean submitChanged = composer.changed(onSubmit);
               Object remembered = composer.rememberedValue();
               // The SubmitPin is rebuilt whenever onSubmit changes, so it never holds an older
               // onSubmit.
               if (submitChanged || remembered == emptyValue) {
                  remembered = new SubmitPin(onSubmit, pinState);
                  composer.updateRememberedValue(remembered);
               }
               submitCallback = (Function0) remembered;
            } else {
               composer.startReplaceGroup(-1268570792);
            }
            composer.endReplaceGroup();

            Object pinChanged = composer.rememberedValue();
            // The SetPin captures only pinState, so it is remembered once and never rebuilt.
            if (pinChanged == emptyValue) {
               pinChanged = new SetPin(0, pinState);
               composer.updateRememberedValue(pinChanged);
            }

            ResultPartsKt.PinField(pin, (Function1) pinChanged, modifier, fieldState, false, null, label, this.focusRequester, submitCallback,
                   composer, 12583344, 48);
            if (locked) {
               composer.startReplaceGroup(-1268526182);
               // If the timer holds 30, {SECONDS} becomes "30".
               final String title2 = StringResources.get(R.string.pin_locked_seconds, composer).replace("{SECONDS}", String.valueOf(this.timer.getLongValue()));
               Texts.text(new AnnotatedString(title2, Collections.emptyList(), Collections.emptyList()), null, ThemeColors.color(ColorToken.TEXT_PRIMARY, composer), 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                             AppTypography.body, composer, 0, 0x3FFFA);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-1268304067);
               composer.endReplaceGroup();
            }
            return Unit.INSTANCE;
        }
    }

    public final PinPhase state;

    public final boolean enabled;

    public final Function1 onSubmit;

    public final FocusRequester focusRequester;

    public final ValidationResult.Error counter;

    public final MutableState pinState;
    
    public final LongState timer;
}
