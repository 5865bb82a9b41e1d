/*
 * Dialog click listener that forwards the dialog, the clicked button index and the stored
 * BiometricPrompt callback to BiometricAuthenticator4.callOnNegative2 whenever its dialog button
 * is clicked.
 */
package app.auth;

import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;

public final class PromptClickListener implements DialogInterface.OnClickListener {
    public final BiometricPrompt.AuthenticationCallback callback;

    public PromptClickListener(BiometricPrompt.AuthenticationCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BiometricAuthenticator4.callOnNegative2(this.callback, dialog, which);
    }
}
