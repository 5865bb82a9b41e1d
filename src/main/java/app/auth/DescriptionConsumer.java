/*
 * Adapts a BiometricPrompt.Builder into a Consumer that sets the prompt description.
 */
package app.auth;

import android.hardware.biometrics.BiometricPrompt;

import java.util.function.Consumer;

public final class DescriptionConsumer implements Consumer {

    public final BiometricPrompt.Builder builder;

    public DescriptionConsumer(BiometricPrompt.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object t) {
        // A non-String argument throws ClassCastException at this cast.
        BiometricPromptHelper.setDescription(builder, (String) t);
    }
}
