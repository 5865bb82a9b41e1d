package app.auth;

import android.content.Context;

/** One of the SDK's preferences files; {@link FidoUafResetter} empties it on reset. */
public class ResourceHolder extends PreferenceStore {

    public ResourceHolder(Context context) {
        super(context);
    }

    @Override // app.auth.PreferenceStore
    public String getPrefsName() {
        return ResourceHolder.class.getName();
    }
}
