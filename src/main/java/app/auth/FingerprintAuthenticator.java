/*
 * Runs fingerprint authentication for a signed payload. Hardware support is reported from whether
 * the helper exposes a fingerprint manager, and enrollment flags from whether fingerprints are
 * enrolled. startListening starts an operation with a signature derived from the payload, the
 * helper's cancellation signal, the dispatcher and the timeout. That operation is wrapped with
 * this authenticator, the payload and the callback into the returned handle.
 */
package app.auth;

import android.os.CancellationSignal;

import ch.nevis.mobile.sdk.authenticators.fingerprint.FingerprintOngoingAuthentication;

import unnamed.Enrollment;
import unnamed.AuthenticationHandle;
import unnamed.KeyedShift;

public class FingerprintAuthenticator implements BiometricAuthenticator2 {
    /**
     * Set once in the static initializer from characters transformed by KeyedShift with a key from
     * SaltSource, then used as the tag in startListening.
     */
    private static final String LOG_TAG;
    private final FingerprintHelper context;
    private final Dispatcher callback;
    private final Duration timeout;
    private final SignatureProvider signatureSource;

    static {
        // Decode the encoded text at class load.
        short key = (short) (SaltSource.value() ^ 0x5112);
        int[] codePoints = new int[34];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            codePoints[index] = KeyedShift.apply(key, index, codec.width(c), codec);
            index++;
        }
        LOG_TAG = new String(codePoints, 0, index);
    }

    public FingerprintAuthenticator(SignatureProvider signatureProvider, FingerprintHelper h, Dispatcher dispatcher) {
        // Without an explicit duration, each listening operation gets a timeout of 200
        // milliseconds.
        this(signatureProvider, h, dispatcher, Duration.ofMillis(200L));
    }

    public FingerprintAuthenticator(SignatureProvider signatureProvider, FingerprintHelper h, Dispatcher dispatcher, Duration duration) {
        signatureSource = signatureProvider;
        context = h;
        callback = dispatcher;
        timeout = duration;
    }

    @Override
    public boolean isSupportedByHardware() {
        return context.fingerprintManager() != null;
    }

    @Override
    public boolean isSupportedByOs() {
        // Always true, so only the hardware and enrollment checks can report a lack of support.
        return true;
    }

    @Override
    public Enrollment userEnrollment() {
        // both is true only when a manager exists and has enrolled fingerprints; the && stops
        // before hasEnrolled when the first call returns null.
        boolean both = context.fingerprintManager() != null
                && FingerprintEnrollment.hasEnrolled(context.fingerprintManager());
        return FingerprintEnrollmentBase.getSensor()
                .withSecondFlag(both)
                .withFirstFlag(both)
                .buildFlags();
    }

    @Override
    public AuthenticationHandle authenticate(Object signedPayload, AuthenticationCallback authCallback) {
        // A payload of any type other than SignedPayload throws ClassCastException here.
        return startListening((SignedPayload) signedPayload, authCallback);
    }

    /**
     * Synchronized on this instance, so two starts on the same authenticator cannot interleave
     * their setup.
     */
    public synchronized AuthenticationHandle startListening(SignedPayload signedPayload, AuthenticationCallback authCallback) {
        AppLogger.verbose(LOG_TAG, ShiftDecoder.decode("",
                (short) (RandomSource.nextInt() ^ 0xffff8b8e), (short) (RandomSource.nextInt() ^ 0xffffeec0)));
        final CancellationSignal s = context.cancellationSignal();
        final FingerprintOngoingAuthentication op = FingerprintOngoingAuthentication.createAndStartListening(
                context,
                signatureSource.getSignature(signedPayload), s, authCallback, callback, timeout);
        return new FingerprintCancelOperation(this, op, signedPayload, authCallback);
    }

}
