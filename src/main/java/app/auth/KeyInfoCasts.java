/*
 * Casts an object to KeyInfo. A non-KeyInfo throws ClassCastException, while null passes through.
 */
package app.auth;

import android.security.keystore.KeyInfo;

public final class KeyInfoCasts {

    public static KeyInfo asKeyInfo(Object obj) {
        return (KeyInfo) obj;
    }

}
