/*
 * Captures every argument of one InputFieldKt.InputField call so the same call can be made again
 * with a new Composer. invoke takes the Composer from its first argument, passes each stored field
 * in constructor order, and converts the two changed values with RecomposeFlags.updateChangedFlags
 * before the call. Nothing is computed or checked beyond that, so the stored values reach
 * InputField exactly as captured.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class CameraSessionAction implements Function2 {

    /**
     * Fields hold the call's arguments in the same order as InputField's parameters; adding a
     * parameter means changing the constructor, a field and the invoke call together, or arguments
     * shift position.
     */
    public final String text;
    public final Function1 onTextChange;
    public final Modifier modifier;
    public final String label;
    public final String placeholder;
    public final boolean enabled;
    public final boolean readOnly;
    public final Integer leadingIcon;
    public final Integer trailingIcon;
    public final boolean isError;
    public final int maxLines;
    public final int minLines;
    public final int keyboardType;
    public final Function0 onTrailingIconClick;
    public final boolean singleLine;
    public final boolean isPassword;
    public final boolean autoFocus;
    public final VisualTransformation transformation;
    public final KeyboardActions actions;
    /**
     * changed, changed1 and defaults are int flags kept only to be passed back to InputField on
     * invoke.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Stores arguments without checks; null text, modifier or callbacks reach InputField as given.
     */
    public CameraSessionAction(String text, Function1 onTextChange, Modifier modifier, String label, String placeholder, boolean enabled, boolean readOnly, Integer leadingIcon, Integer trailingIcon, boolean isError, int maxLines, int minLines, int keyboardType, Function0 onTrailingIconClick, boolean singleLine, boolean isPassword, boolean autoFocus, VisualTransformation transformation, KeyboardActions actions, int changed, int changed1, int defaults) {
        this.text = text;
        this.onTextChange = onTextChange;
        this.modifier = modifier;
        this.label = label;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.isError = isError;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.keyboardType = keyboardType;
        this.onTrailingIconClick = onTrailingIconClick;
        this.singleLine = singleLine;
        this.isPassword = isPassword;
        this.autoFocus = autoFocus;
        this.transformation = transformation;
        this.actions = actions;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // unnamed.Factory
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is forced on in changed before conversion, so a stored 4 becomes 5; changed1 is
        // converted as stored and defaults is passed unchanged.
        int updatedChanged = RecomposeFlags.updateChangedFlags(this.changed | 1);
        InputFieldKt.InputField(this.text, this.onTextChange, this.modifier, this.label, this.placeholder, this.enabled, this.readOnly, this.leadingIcon, this.trailingIcon, this.isError, this.maxLines, this.minLines, this.keyboardType, this.onTrailingIconClick, this.singleLine, this.isPassword, this.autoFocus, this.transformation, this.actions, composer, updatedChanged, RecomposeFlags.updateChangedFlags(this.changed1), this.defaults);
        // The second argument is ignored, and the result is always Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
