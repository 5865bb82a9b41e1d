/*
 * Exposes the Android keystore KeyInfo class as a raw Class value through one static method.
 */
package app.auth;

import android.security.keystore.KeyInfo;

public final class KeyInfoAccess {

    public static Class keyInfoClass() {

        return KeyInfo.class;
    }
}
