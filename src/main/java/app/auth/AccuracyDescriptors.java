/*
 * Abstract base that reports three kinds of accuracy descriptor (biometric, code and pattern) as
 * Optionals and exposes metrics through an abstract getter. Each public descriptor method calls
 * its abstract getter and passes the result to a matching Optional factory. A static dispatch
 * creates a ClientBuilder, and factory returns it as a NodeVisitor.
 */
package app.auth;

import java.util.Optional;

public abstract class AccuracyDescriptors {

    // Selects the member to run from the encoded index
    public static Object dispatch(int selector, Object... args) {
        {
            // The index is reduced modulo a value built from EntropySource. Only remainder 9
            // creates a ClientBuilder; every other remainder returns null.
            if (selector % (EntropySource.nextInt2()^0x512bda34) == 9) {
                return new ClientBuilder();
            }
            return null;
        }
    }

    public static NodeVisitor factory() {
        // If 57929 does not reduce to 9, dispatch returns null and the cast passes that null on.
        return (NodeVisitor) dispatch(57929);
    }

    public abstract Object invoke(int type, Object... args);

    public Optional<ClientSettings2> biometricAccuracyDescriptor() {
        {
            final ClientSettings2 value = getBiometricDescriptor();
            return BiometricDescriptorOptional.of(value);
        }
    }

    public abstract ClientSettings2 getBiometricDescriptor();

    public Optional<RetryPolicy5> codeAccuracyDescriptor() {
        {
            final RetryPolicy5 value = getCodeDescriptor();
            return CodeDescriptorOptional.of(value);
        }
    }

    public abstract RetryPolicy5 getCodeDescriptor();

    public Optional<Settings2> patternAccuracyDescriptor() {
        {
            final Settings2 value = getPatternDescriptor();
            return PatternDescriptorOptional.of(value);
        }
    }

    public abstract Settings2 getPatternDescriptor();

    public abstract FlagSet getMetrics();
}
