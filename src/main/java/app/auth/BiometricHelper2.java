/*
 * Wraps a Context to hand out Android biometric objects: the BiometricManager system service, a
 * BiometricPrompt.Builder, a CryptoObject around a Signature and a CancellationSignal. The first
 * three are created directly. The cancellation signal goes through dispatch, which builds a new
 * one only when its code's remainder selects that branch.
 */
package app.auth;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import java.security.Signature;

public class BiometricHelper2 {
    private final Context context;

    public BiometricHelper2(Context context) {
        this.context = context;
    }

    private Object dispatch(int i, Object... objArr) {
        // The divisor is EntropySource.nextInt2() XOR a constant. Any other remainder yields null,
        // so createCancellationSignal can return null.
        if (i % (EntropySource.nextInt2() ^ 0x512BDA34) == 2) {
            return new CancellationSignal();
        }
        return null;
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public BiometricManager getBiometricManager() {
        // The service name comes from ReflectionHelper2.decodeString with a key taken from
        // SeedGenerator at call time. BiometricManagerCast turns the service into the returned
        // type.
        return BiometricManagerCast.asBiometricManager(this.context.getSystemService(ReflectionHelper2.decodeString("GOVUN^]UP",
                (short) (SeedGenerator.getIntValue() ^ 0x5DBB))));
    }

    public BiometricPrompt.Builder createBiometricPromptBuilder() {
        return new BiometricPrompt.Builder(this.context);
    }

    public BiometricPrompt.CryptoObject createCryptoObject(Signature signature) {
        return new BiometricPrompt.CryptoObject(signature);
    }

    public CancellationSignal createCancellationSignal() {
        return (CancellationSignal) dispatch(124530, new Object[0]);
    }
}
