/*
 * Returns the security level that an Android keystore KeyInfo reports.
 */
package app.auth;

import android.security.keystore.KeyInfo;

public final class KeyInfoSecurity {
    public static int securityLevel(KeyInfo info) {
        return info.getSecurityLevel();
    }
}
