/*
 * Casts an object to Android's KeyInfo. Any other type throws ClassCastException.
 */
package app.auth;

import android.security.keystore.KeyInfo;

public final class KeyInfoCast2 {
    public static KeyInfo asKeyInfo(Object obj) {
        return (KeyInfo) obj;
    }
}
