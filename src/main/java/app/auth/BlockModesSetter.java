package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class BlockModesSetter {
    private BlockModesSetter() {}

    public static KeyGenParameterSpec.Builder setBlockModes(KeyGenParameterSpec.Builder builder, String[] blockModes) {
        return builder.setBlockModes(blockModes);
    }
}
