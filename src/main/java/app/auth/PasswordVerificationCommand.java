/*
 * Runs a password check against the authenticator as one retryable command, with the verifier
 * listener asked to supply the password and told when it is accepted. Each overridden hook
 * forwards to a keyed dispatch method whose remainder picks the case; unhandled remainders fall
 * through to the parent's invoke. The command reads the password from the inherited lock, sends it
 * with tag and callback to the protection service, and on an OK status posts the listener's
 * success runnable to the main thread. A failure can be turned into a new status request built
 * from the exception's payload.
 */
package app.auth;

import java.util.Objects;

import unnamed.ProtectionStatus;
import unnamed.CharMixer;
import unnamed.PasswordUserVerifier;
import unnamed.StatusCode;

class PasswordVerificationCommand extends RetryingCommand<PasswordVerifyRequest, AuthenticatorState2> {

    /**
     * listener both receives the password prompt and is notified on success; config supplies the
     * protection service, settings and deadline computation.
     */
    final PasswordUserVerifier listener;
    final ProtectionRequestFactory config;

    public PasswordVerificationCommand(ProtectionRequestFactory config, String tag, PasswordVerifyRequest context, AuthenticatorState2 state, Dispatcher executor, Registrar callback, PasswordUserVerifier listener) {
        super(tag, context, state, executor, callback);
        this.listener = listener;
        this.config = config;
    }

    private static IllegalStateException illegalStateError() {
        return (IllegalStateException) dispatchStatic(86889);
    }

    // Routes a call by its id reduced with the runtime key.
    private Object dispatch(int id, Object... args) {
        // Remainders 1, 2, 4, 5 and 6 are handled here; any other is passed to the parent as the
        // reduced case id, not the original id.
        int caseId = id % (SeedWrapper2.nextInt2() ^ 0x512bda34);
        if (caseId != 1) {
            if (caseId != 2) {
                if (caseId != 4) {
                    if (caseId != 5) {
                        if (caseId != 6) {
                            return super.invoke(caseId, args);
                        }
                        // Case 6 reports whether the inherited lock is done.
                        return this.lock.isDone();
                    }
                    // Case 5 computes the deadline from the authenticator's protection status and
                    // the settings read from config.
                    return config.computeDeadline(context.authenticatorProtectionStatus(), ProtectionRequestFactory.getSettings(config));
                }
                // Case 4 needs a password already in the lock; without one the illegal-state
                // exception is thrown before the service is called.
                AttestationInfo key = ProtectionRequestFactory.getProtectionService(config)
                        .verifyCredentials(tag, (char[]) OptionalOrElseThrow.orElseThrow(this.lock.passwordToVerify(), () -> PasswordVerificationCommand.illegalStateError()),
                        this.callback);
                // Only an OK status notifies the listener, and it is posted to the main thread;
                // any other status is just returned to the caller.
                if (key.keyMaterial() == StatusCode.OK) {
                    Objects.requireNonNull(listener);
                    this.executor.runOnMainThread(new CredentialsRunnable(listener));
                }
                return key;
            }
            // Case 2 builds a follow-up status request whose state takes the authenticator from
            // context and the exception's payload as protection status, so the payload must be a
            // ProtectionStatus.
            ApiException exception = (ApiException) args[0];
            return ProtectionRequestFactory.buildStatusRequest(config, tag, listener, AuthenticatorState2.create()
                    .withCallback(context.authenticator()).withOptions((ProtectionStatus) exception.getPayload()).getState());
        }
        // Case 1 asks the listener for the password, handing it the lock through which the
        // password is later read.
        listener.verifyPassword(new CredentialStatus(tag, null, context.authenticatorProtectionStatus()), this.lock);
        return null;
    }

    public static Object dispatchStatic(int id, Object... args) {
        int caseId = id % (SeedWrapper2.nextInt2() ^ 0x512bda34);
        if (caseId != 7) {
            if (caseId != 9) {
                return null;
            }
            // Case 9 builds the exception message from up to 77 code points mixed from two runtime
            // key shorts.
            short first = (short) (ShortKeySource.next() ^ 0x75a8);
            short second = (short) (ShortKeySource.next() ^ 0x3fd0);
            int[] codePoints = new int[77];
            EncodedStringReader reader = new EncodedStringReader("");
            int length = 0;
            while (reader.hasNext()) {
                int encoded = reader.next();
                CharCodec codec = CharCodec.of(encoded);
                codePoints[length] = CharMixer.mix(first, length, codec.width(encoded), second, codec);
                length++;
            }
            String message = new String(codePoints, 0, length);
            return new IllegalStateException(message);
        }
        // Case 7 routes back through illegalStateError, so it returns whatever that call's id
        // reduces to.
        return illegalStateError();
    }

    public static IllegalStateException createIllegalState() {
        return (IllegalStateException) dispatchStatic(11591);
    }

    @Override
    public AttestationInfo executeAuthenticatorCommand() {
        return (AttestationInfo) dispatch(286708);
    }

    @Override
    public RetryingCommand<PasswordVerifyRequest, AuthenticatorState2> wrapError(ApiException exception) {
        return (RetryingCommand) dispatch(46338, exception);
    }

    @Override
    public long getTimeout() {
        return (Long) dispatch(217205);
    }

    @Override
    public void reset() {
        dispatch(266433);
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    @Override
    public boolean isAvailable() {
        return (Boolean) dispatch(141910);
    }

}
