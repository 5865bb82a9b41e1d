/*
 * Forwards the negative-button text, executor and click listener to a BiometricPrompt.Builder and
 * returns whatever builder that call returns, so settings can keep being chained.
 */
package app.auth;

import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;

import java.util.concurrent.Executor;

public final class BiometricPromptCompat {

    public static BiometricPrompt.Builder setNegativeButton(BiometricPrompt.Builder b, CharSequence text, Executor executor, DialogInterface.OnClickListener listener) {
        return b.setNegativeButton(text, executor, listener);
    }
}
