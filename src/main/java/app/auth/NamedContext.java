package app.auth;

import android.content.Context;

/**
 * The SDK's own preferences file, kept apart from the other stores: the migration runner's markers
 * and the installation ids live in it.
 */
public class NamedContext extends PreferenceStore {

    public NamedContext(Context context) {
        super(context);
    }

    @Override // app.auth.PreferenceStore
    public String getPrefsName() {
        return NamedContext.class.getName();
    }
}
