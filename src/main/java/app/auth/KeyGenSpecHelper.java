/*
 * Passes the given signature padding names to a keystore key spec builder and returns the builder
 * for chaining.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyGenSpecHelper {
    public static KeyGenParameterSpec.Builder setSignaturePaddings(
            KeyGenParameterSpec.Builder b, String[] paddings) {
        return b.setSignaturePaddings(paddings);
    }
}
