package app.auth;

import android.content.Context;

/**
 * The preferences file of the earlier store layout: {@link LegacyStoreMigrator} reads the encrypted
 * record and session from it and removes them once moved.
 */
public class ServerSettings extends PreferenceStore {

    public ServerSettings(Context context) {
        super(context);
    }

    @Override // app.auth.PreferenceStore
    public String getPrefsName() {
        return ServerSettings.class.getName();
    }
}
