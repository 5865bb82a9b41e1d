package app.auth;

import unnamed.ErrorCode;
import unnamed.PinVerificationCallback;
import unnamed.ProtectionStatus;

class VerifyPinCommand extends RetryingCommand<PinHolder, AuthenticatorSession> {
    final PinVerificationCallback verifier;
    final TaskFactory2 tokenSource;

    /**
     * Creates a {@link VerifyPinCommand}
     *
     * @param tfa {@link TaskFactory2} that performs the authenticator operations
     * @param rpid supplied relying party ID
     * @param input input holding the PIN to verify
     * @param session {@link AuthenticatorSession} of the command
     * @param executor {@link Dispatcher} for executing the command
     * @param cb {@link Registrar} passed to the base command
     * @param verifier {@link PinVerificationCallback} to call to verify the PIN
     */
    public VerifyPinCommand(TaskFactory2 tfa,
            String rpid,
            PinHolder input,
            AuthenticatorSession session,
            Dispatcher executor,
            Registrar cb,
            PinVerificationCallback verifier) {
        super(rpid, input, session, executor, cb);
        this.verifier = verifier;
        this.tokenSource = tfa;
    }

    @Override
    public AttestationInfo executeAuthenticatorCommand() {
        AttestationInfo res = TaskFactory2.getProtectionStatusSource(tokenSource).verifyCredentials(tag, lock.pinToVerify().orElseThrow(() -> illegalState()), callback);
        if (res.keyMaterial() == ErrorCode.STATE_CLEARED) {
            executor.runOnMainThread(new CredentialsCallbackRunnable(verifier));
        }
        return res;
    }

    @Override
    public RetryingCommand<PinHolder, AuthenticatorSession> wrapError(ApiException error) {
        ProtectionStatus spec = (ProtectionStatus) error.getPayload();
        return TaskFactory2.createFetchTask(tokenSource, tag,
                verifier,
                context
                        .snapshot()
                        .withProtectionStatus(spec)
                        .build());
    }

    @Override
    public long getTimeout() {
        return tokenSource.computeDeadline(context.authenticatorProtectionStatus(), TaskFactory2.getSessionStore(tokenSource));
    }

    private static IllegalStateException createIllegalState() {
        return new IllegalStateException(MessageDecoder.decode("",
                (short) (MaskKey.get() ^ 0x3a3), (short) (MaskKey.get() ^ 0x440e)));
    }

    public static IllegalStateException illegalState() {
        return createIllegalState();
    }

    @Override
    public void reset() {
        verifier.verifyPin(context, lock);
    }

    @Override
    public boolean isAvailable() {
        return lock.isVerified();
    }
}
