/*
 * Exposes the Android keystore KeyInfo class object through a static accessor.
 */
package app.auth;

import android.security.keystore.KeyInfo;

public final class KeyInfoClassProvider {
    public static Class keyInfoClass() {
        return KeyInfo.class;
    }
}
