/*
 * Consumer bound to one BiometricPrompt builder. Each accepted value is cast to String and passed
 * with that builder to BiometricPromptHelper.setDescription.
 */
package app.auth;

import android.hardware.biometrics.BiometricPrompt;

import java.util.function.Consumer;

public final class BiometricDescriptionSetter implements Consumer {
    public final BiometricPrompt.Builder builder;

    public BiometricDescriptionSetter(BiometricPrompt.Builder builder) {
        this.builder = builder;
    }

    /**
     * A non-String argument fails the cast with ClassCastException.
     */
    @Override
    public final void accept(Object o) {
        BiometricPromptHelper.setDescription(this.builder, ((String) o));
    }
}
