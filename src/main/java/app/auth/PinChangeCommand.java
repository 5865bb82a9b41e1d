/*
 * Retrying command that changes an authenticator PIN. executeAuthenticatorCommand takes the old
 * and new PIN from the inherited lock. It passes them, with the authenticator's PIN policy and the
 * callback, to the session's protection-status source. getTimeout asks the session for a deadline
 * based on the context's protection status and the session store. wrapError turns a failed attempt
 * into a new PIN-change task, isAvailable follows the lock's marked flag, and reset hands the
 * context and lock to the authenticator. The static helpers build IllegalStateExceptions whose
 * messages are decoded at call time.
 */
package app.auth;

import unnamed.AuthenticatorStatus;
import unnamed.DescribedApi;
import unnamed.PinChanger;
import unnamed.ProtectionStatus;
import unnamed.RecoverableError;
import unnamed.PinAuthenticator;

class PinChangeCommand extends RetryingCommand<PinChangeOperation, AuthenticatorStatus> {

    final TaskFactory2 session;

    final PinAuthenticator authenticator;

    public PinChangeCommand(final TaskFactory2 session, final String tag,
                            final PinChangeOperation context, final AuthenticatorStatus callback,
                            final Dispatcher marker, final Registrar usf,
                            final PinAuthenticator authenticator) {
        super(tag, context, callback, marker, usf);
        this.authenticator = authenticator;
        this.session = session;
    }

    /**
     * Decodes the message in one call from a TailKey-derived key; stateError is the public entry
     * point.
     */
    private static IllegalStateException buildStateError() {
        final String message = ErrorTextDecoder.decode("",
                (short) (TailKey.value() ^ 0xffffef0d));
        return new IllegalStateException(message);
    }

    public static IllegalStateException codedStateError() {
        return buildCodedStateError();
    }

    private static IllegalStateException buildCodedStateError() {
        // The message is stored encoded and decoded code point by code point.
        final short key = (short) (PadKey.value() ^ 0x7327);
        final short mask = (short) (PadKey.value() ^ 0x57de);
        // The buffer holds up to 59 code points, and only the filled prefix of length entries
        // becomes the message.
        final int[] codePoints = new int[59];
        final CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasMore()) {
            final int codePoint = reader.next();
            final GlyphMapper mapper = GlyphMapper.of(codePoint);
            codePoints[length] = DescribedApi.decode(key, length, mapper.width(codePoint), mask, mapper);
            length++;
        }
        final String message = new String(codePoints, 0, length);
        return new IllegalStateException(message);
    }

    public static IllegalStateException stateError() {
        return buildStateError();
    }

    @Override
    public void reset() {
        this.authenticator.apply(this.context, this.lock);
    }

    @Override
    public long getTimeout() {
        return this.session.computeDeadline(
                this.context.authenticatorProtectionStatus(),
                TaskFactory2.getSessionStore(this.session));
    }

    @Override
    public AttestationInfo executeAuthenticatorCommand() {
        // Each PIN goes through OptionalOrThrow6.orElseThrow with its own supplier, and Java
        // evaluates both, old then new, before changeCredentials runs.
        return TaskFactory2.getProtectionStatusSource(this.session).changeCredentials(this.tag,
                OptionalOrThrow6.orElseThrow(this.lock.oldPin(), new ObjectSupplier6()),
                OptionalOrThrow6.orElseThrow(this.lock.newPin(), new DefaultSupplier3()),
                this.authenticator.pinPolicy(), this.callback);
    }

    @Override
    public RetryingCommand<PinChangeOperation, AuthenticatorStatus> wrapError(
            final ApiException e) {
        // Casts the authenticator to PinChanger and the exception's payload and details to
        // ProtectionStatus and RecoverableError; a mismatched runtime type throws
        // ClassCastException.
        return TaskFactory2.createPinChangeTask(this.session, this.tag, (PinChanger) this.authenticator,
                TaskFactory2.createRecord(this.tag, (ProtectionStatus) e.getPayload(), (RecoverableError) e.getDetails()));
    }

    @Override
    public boolean isAvailable() {
        return this.lock.isMarked();
    }

}
