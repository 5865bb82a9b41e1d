/*
 * Holds the twenty arguments for one call to wu6.a as public final fields. Each call to invoke
 * takes a Composer and an Integer and passes the stored values to wu6.a in the order they were
 * given. The Composer and a flag value follow them as the last two arguments.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stores every argument for wu6.a and replays them unchanged on each call to invoke.
 */
public final class ContentRenderer implements Function2 {

    public final ez6 controller;
    public final yw modifier;
    public final String title;
    public final String subtitle;
    public final f04 inputConfig;
    public final Function1 onInputChange;
    public final Function1 onFocusChange;
    public final Function1 onSubmit;
    public final Function1 onCancel;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Function1 leadingIcon;
    public final Function1 trailingIcon;
    public final Function0 onClear;
    public final boolean enabled;
    public final v6 account;
    public final boolean readOnly;
    public final Function0 onLongPress;
    public final Function1 hint;
    public final Function0 onAction;

    /**
     * Each argument is stored by reference in the field of the same name, so invoke passes the
     * very objects the caller supplied.
     */
    public ContentRenderer(ez6 controller, yw modifier, String title, String subtitle, f04 inputConfig, Function1 onInputChange, Function1 onFocusChange, Function1 onSubmit, Function1 onCancel, Function0 onDismiss, Function1 onSelect, Function1 leadingIcon, Function1 trailingIcon, Function0 onClear, boolean enabled, v6 account, boolean readOnly, Function0 onLongPress, Function1 hint, Function0 onAction, int changed) {
        this.controller = controller;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.inputConfig = inputConfig;
        this.onInputChange = onInputChange;
        this.onFocusChange = onFocusChange;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onClear = onClear;
        this.enabled = enabled;
        this.account = account;
        this.readOnly = readOnly;
        this.onLongPress = onLongPress;
        this.hint = hint;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composer, Object composerValue) {
        // The casts throw ClassCastException if invoke receives anything other than an fd1 and an
        // Integer.
        Composer c = (Composer) composer;
        ((Integer) composerValue).intValue();
        // The flag value comes from the constant 1, not from the Integer passed to invoke, so it
        // does not vary with the caller's flags.
        int n = RecomposeFlags.updateChangedFlags(1);
        // The arguments must follow wu6.a's parameter list exactly. Several neighbours share the
        // types Function1 or Function0, so swapping two of them would still compile.
        wu6.a(this.controller, this.modifier, this.title, this.subtitle, this.inputConfig, this.onInputChange, this.onFocusChange, this.onSubmit, this.onCancel, this.onDismiss, this.onSelect, this.leadingIcon, this.trailingIcon, this.onClear, this.enabled, this.account, this.readOnly, this.onLongPress, this.hint, this.onAction, c, n);
        // Unit.INSTANCE is returned to satisfy Function2's Object result; wu6.a is not used as a
        // return value.
        return Unit.INSTANCE;
    }
}
