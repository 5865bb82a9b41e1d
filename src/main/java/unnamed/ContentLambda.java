package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable content lambda that renders RegistrationForm with the captured values
public final class ContentLambda implements Function2 {
    /**
     * Keeps the arguments for RegistrationForm. The trailing flags value is not stored, so it has no effect on
     * rendering.
     */
    public ContentLambda(final String title, final String subtitle,
            final String email, final String kind,
            final String username, final boolean enabled,
            final String query, final String route,
            final String text, final String extra, final Function0 callback,
            final int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.email = email;
        this.kind = kind;
        this.username = username;
        this.enabled = enabled;
        this.query = query;
        this.route = route;
        this.text = text;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object flags) {
        final Composer composer = (Composer) composerObject;
        // The changed value is always updateChangedFlags(1). It depends on neither the constructor flags nor
        // the flags argument of invoke.
        final int changed = RecomposeFlags.updateChangedFlags(1);
        AccessComposablesKt.RegistrationForm(this.title, this.subtitle, this.email, this.kind, this.username, this.enabled,
                this.query, this.route, this.text, this.extra, this.callback, composer, changed);
        return Unit.INSTANCE;
    }

    public final String title;

    public final String subtitle;

    public final String email;

    public final String kind;

    public final String username;

    public final boolean enabled;
    
    public final String query;

    public final String route;

    public final String text;

    public final String extra;

    public final Function0 callback;
}
