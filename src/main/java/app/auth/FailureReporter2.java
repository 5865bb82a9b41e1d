/*
 * Extends FingerprintAuthCallback to forward authentication outcomes to an OutcomeHolder. From the
 * success callback and the private reportFailure path, invoke5 takes one of two paths. It can turn
 * the AttestationInfo into a RecoverableError and hand it to the delegate. Or it can log a verbose
 * message and post a DeferredCall carrying this reporter and the attestation. Keys matching none
 * of its cases go to the superclass dispatch, and notifyFailure gives other code a route to
 * reportFailure through dispatchStatic.
 */
package app.auth;

import java.util.Objects;

import unnamed.DescribedApi;
import unnamed.RecoverableError;

@SuppressWarnings("unchecked")
class FailureReporter2 extends FingerprintAuthCallback {
    private final OutcomeHolder delegate;

    public FailureReporter2(final OutcomeHolder delegate, final unnamed.FingerprintUserVerifier sessionSource, final Registrar logger, final Dispatcher dispatcher, final String value) {
        // requireNonNull makes a null sessionSource fail here with NullPointerException before the
        // superclass sees it. The same delegate is handed to the superclass and also kept for the
        // recoverable-error path.
        super(delegate, new CredentialsCallbackRunner(Objects.requireNonNull(sessionSource)), logger, dispatcher, value);
        this.delegate = delegate;
    }

    private Object invoke5(final int n, final Object... args) {
        final int key = n % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (key) {
            case 5:
                // The error is derived through getRecoverableError from the attestation's failure
                // details, then passed straight to the delegate; the caller gets null back.
                final RecoverableError recoverableError = getRecoverableError((AttestationInfo) args[0]);
                this.delegate.onRecoverableError(recoverableError);
                return null;
            case 2802:
                final AttestationInfo o = (AttestationInfo) args[0];
                final String tag = FingerprintUserVerifier.getTag();
                final Object[] formatArgs = new Object[0];
                final short seed = (short) (EntropySource.nextInt2() ^ 0xffffb13d);
                final short mask = (short) (EntropySource.nextInt2() ^ 0xfffff2bd);
                final int[] cps = new int[17];
                int i = 0;
                for (CharCursor iter = new CharCursor(""); iter.hasNext(); i++) {
                    final int c = iter.nextChar();
                    final CodePoint pipeline = CodePoint.of(c);
                    cps[i] = DescribedApi.decode(seed, i, pipeline.width(c), mask, pipeline);
                }
                AppLogger.verbose(tag, new String(cps, 0, i), formatArgs);
                // Instead of acting inline, this posts a DeferredCall holding this reporter and
                // the attestation, so that handling happens when the posted task runs.
                this.postTask(new DeferredCall(this, o));
                return null;
            default:
                // The superclass receives the already reduced key, not the original one.
                return super.dispatch(key, args);
        }
    }

    @Override
    public void onAuthenticationSucceeded(final AttestationInfo attestationInfo) {
        this.invoke5(156290, attestationInfo);
    }

    private void reportFailure(final AttestationInfo attestationInfo) {
        this.invoke5(205621, attestationInfo);
    }

    private static RecoverableError getRecoverableError(final AttestationInfo attestationInfo) {
        return (RecoverableError) dispatchStatic(185348, attestationInfo);
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.invoke5(n, array);
    }

    public static void notifyFailure(final FailureReporter2 reporter2, final AttestationInfo attestationInfo) {
        dispatchStatic(121634, reporter2, attestationInfo);
    }

    public static Object dispatchStatic(final int n, final Object... array) {
        switch (n % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 4:
                // A missing failure detail becomes null through OptionalUtils10.orDefault before
                // ServiceFailure3.create receives it.
                return ServiceFailure3.create((String) OptionalUtils10.orDefault(((AttestationInfo) array[0]).failureDetails(), null));
            case 2:
                ((FailureReporter2) array[0]).reportFailure((AttestationInfo) array[1]);
                return null;
            default:
                return null;
        }
    }
}
