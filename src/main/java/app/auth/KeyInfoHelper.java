package app.auth;

import android.security.keystore.KeyInfo;

public final class KeyInfoHelper {
    public static int securityLevelOf(KeyInfo keyInfo) {
        return keyInfo.getSecurityLevel();
    }
}
