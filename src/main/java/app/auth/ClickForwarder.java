/*
 * Dialog click listener that forwards each click, with the dialog and the button index, to
 * BiometricAuthenticator4.callOnNegative together with the stored biometric authentication
 * callback.
 */
package app.auth;

import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;

public final class ClickForwarder implements DialogInterface.OnClickListener {
    public final BiometricPrompt.AuthenticationCallback callback;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The int button index is boxed so it fits the Object varargs of dispatch, and it is
        // unboxed again before forwarding.
        dispatch(242162, dialogInterface, Integer.valueOf(i));
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public ClickForwarder(BiometricPrompt.AuthenticationCallback authenticationCallback) {
        this.callback = authenticationCallback;
    }

    private Object dispatch(int i, Object... objArr) {
        if (i % (EntropySource.nextInt2() ^ 0x512bda34) != 1794) {
            return null;
        }
        BiometricAuthenticator4.callOnNegative(this.callback, (DialogInterface) objArr[0], ((Integer) objArr[1]).intValue());
        return null;
    }
}
