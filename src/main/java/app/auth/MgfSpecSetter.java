package app.auth;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

public final class MgfSpecSetter {
    private MgfSpecSetter() {}

    /** API 35: a PSS key's MGF1 digest is SHA-256. */
    public static KeyGenParameterSpec.Builder setMaskGenerationFunctionParameterSpec(KeyGenParameterSpec.Builder builder, boolean pss) {
        return pss ? builder.setMgf1Digests(KeyProperties.DIGEST_SHA256) : builder;
    }
}
