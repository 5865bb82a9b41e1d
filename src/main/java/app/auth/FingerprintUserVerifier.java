/*
 * Verifies the user by fingerprint before the authenticator signs a payload. verifyUser builds a
 * session filter from this authenticator's described policy. runVerification then starts the
 * accessor's fingerprint check on the dispatcher's background thread and waits, up to the
 * configured timeout, for the cancellation signal to become ready. If the check started,
 * listenForFingerprintAuthentication runs the biometric authenticator with a FailureReporter2 that
 * feeds a shared OutcomeHolder. It links the returned handle into the PausableAuthDelegate behind
 * the signal and waits for the outcome. A recoverable error restarts the whole round with a
 * narrowed filter, while timeouts and interrupts are returned as status results instead of being
 * thrown.
 */
package app.auth;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

import unnamed.ContextualInterface;
import unnamed.AuthenticationHandle;
import unnamed.ContextHolder;
import unnamed.CharDecoder;
import unnamed.Logger;
import unnamed.AuthenticatorPolicy;
import unnamed.RecoverableError;
import unnamed.StatusCode;
import unnamed.Registration;

public class FingerprintUserVerifier extends AuthenticatorBase {
    /**
     * Assigned once in the static block from decoded text; getTag and every log call in this class
     * use it.
     */
    private static String LOG_TAG = "";
    private final BiometricAuthenticator2<SignedPayload> authenticator;
    private final TimeoutProvider timeouts;
    private final ContextHolder<KeySource> entriesSupplier;
    private final Registrar enrollment;
    private final Dispatcher dispatcher;

    static {
        LOG_TAG = TextDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffff819b),
                (short) (RandomSource.nextInt() ^ 0xffffb9fa));
    }

    /**
     * The same biometric object goes to the superclass and is also kept in its typed form, so
     * authenticate can be called with a SignedPayload.
     */
    public FingerprintUserVerifier(
            TokenInfo tokenInfo, BiometricAuthenticator2<SignedPayload> biometricAuthentication, TimeoutProvider timeouts,
            ContextHolder<KeySource> entriesSupplier,
            Registrar enrollment,
            Dispatcher dispatcher) {
        super(tokenInfo, biometricAuthentication);
        this.authenticator = biometricAuthentication;
        this.timeouts = timeouts;
        this.entriesSupplier = entriesSupplier;
        this.enrollment = enrollment;
        this.dispatcher = dispatcher;
    }

    public static String getTag() {
        return LOG_TAG;
    }

    @Override
    public AttestationInfo verifyUser(final ComponentFactory contextProvider,
                                      final SignedPayload payload) throws ReportException {
        // The session filter comes from describe(), so a VerificationException from
        // getEnrollmentState escapes verifyUser before any waiting starts.
        return runVerification(contextProvider.getNotifier(), payload,
                AbstractAuthSession.getDefault().withPolicy(describe()).getFilter());
    }

    // Waits for the fingerprint check in the background and then continues with the authenticator.
    private AttestationInfo runVerification(final unnamed.FingerprintUserVerifier environmentAccessor,
                                            final SignedPayload payload, final AbstractAuthSession session) throws ReportException {
        // The timeout is read and awaited in the same unit, nanoseconds, so the provider's value
        // is not rounded to a coarser unit.
        TimeUnit unit = TimeUnit.NANOSECONDS;
        // The canceller wraps this delegate, which gets its authenticator handle only later, in
        // listenForFingerprintAuthentication.
        final PausableAuthDelegate authDelegate = new PausableAuthDelegate();
        final OsCredentialCanceller cancellationSignal = new OsCredentialCanceller(authDelegate);
        // The fingerprint check runs on the dispatcher while this thread blocks in awaitReadyFor
        // below.
        dispatcher.runInBackground(() -> {
            verifyFingerprint2(environmentAccessor, session, cancellationSignal);
        });
        try {
            // A false result means the signal did not become ready in time. The log line and the
            // TIMEOUT result carry the same message, built from a decoded prefix, the AAID and a
            // decoded suffix.
            if (!cancellationSignal.awaitReadyFor(timeouts.getTimeoutIn(unit), unit)) {
                StringBuilder builder = new StringBuilder();
                String prefix = LabelDecoder.decode("",
                        (short) (KeyStream.getIntValue() ^ 0xffffcbf0),
                        (short) (KeyStream.getIntValue() ^ 0xffffbf6a));
                StringBuilder withChannel = builder.append(prefix).append(getKeyStore().getAaid());
                short key = (short) (RandomGenerator.seedInt() ^ 0x1c6c);
                int[] codePoints = new int[1];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec charCodec = CharCodec.of(codePoint);
                    codePoints[index] = charCodec.encode((key ^ index) + charCodec.width(codePoint));
                    index++;
                }
                String suffix = new String(codePoints, 0, index);
                String message = withChannel.append(suffix).toString();
                AppLogger.verbose(LOG_TAG, message);
                return AuthResult.fromError(StatusCode.TIMEOUT, message);
            }
        } catch (InterruptedException e) {
            // An interrupt during the wait is turned into an INTERRUPTED result by
            // handleInterrupt.
            return handleInterrupt(e);
        }
        // If the signal became ready but reports no start, no authenticator runs and INTERRUPTED
        // is returned after a log line.
        if (cancellationSignal.isStarted()) {
            return listenForFingerprintAuthentication(session, environmentAccessor, payload, authDelegate);
        }
        AppLogger.verbose(LOG_TAG, ReflectionHelper3.decodeString("", (short) (ConstantsC.nextInt() ^ 0xffffdf85), (short) (ConstantsC.nextInt() ^ 0xffffc974)));
        return AuthResult.of(StatusCode.INTERRUPTED);
    }

    /**
     * Only creates the exception; illegalState hands it to callers, who must throw it themselves.
     */
    private static IllegalStateException illegalStateWithMessage() {
        return new IllegalStateException(ErrorTextDecoder.decode("",
                (short) (KeyRing.value() ^ 0xffff8cf0), (short) (KeyRing.value() ^ 0xfffff2b6)));
    }

    /**
     * A static bridge used by the background task, so the lambda captures only the accessor,
     * session and canceller.
     */
    static void verifyFingerprint2(
            unnamed.FingerprintUserVerifier environmentAccessor,
            AbstractAuthSession session,
            OsCredentialCanceller cancellationSignal
    ) {
        environmentAccessor.verifyFingerprint(session, cancellationSignal);
    }

    public static IllegalStateException illegalState() {
        return illegalStateWithMessage();
    }

    @Override
    public int getRetryCount() {
        // The fingerprint constant serves as this authenticator's ID; getEnrollmentState matches
        // candidate entries against it.
        return AuthenticatorConstants.FINGERPRINT.value;
    }

    /**
     * Builds the policy from the AAID string, hardware support, OS support, user enrollment and
     * the enrollment channel, which may be null.
     */
    private AuthenticatorPolicy describe() {
        return AuthenticatorInfo.builder().withName(getKeyStore().getAaid().toString())
                .withFlag(isSupportedByHardware()).withEnabled(isSupportedByOs())
                .withPolicy(userEnrollment()).withOptions(getEnrollmentState()).build();
    }

    /**
     * Returns the channel of the first candidate whose state equals getRetryCount(). If none
     * matches, it logs and returns null. A FidoUafException from the key source is rethrown as a
     * VerificationException with KEY_STORE_FAILURE that keeps the original cause.
     */
    private Registration getEnrollmentState() {
        try {
            for (ExecutionContext entry : entriesSupplier.get().getCandidates()) {
                if (entry.getState() == getRetryCount()) {
                    return entry.getChannel();
                }
            }
        } catch (FidoUafException e) {
            StatusCode code = StatusCode.KEY_STORE_FAILURE;
            short key = (short) (SeedGenerator.getIntValue() ^ 0x3088);
            int[] codePoints = new int[31];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec charCodec = CharCodec.of(codePoint);
                codePoints[index] = CharDecoder.decodeWithKey(key, key, index, charCodec.width(codePoint), charCodec);
                index++;
            }
            String message = new String(codePoints, 0, index);
            throw new VerificationException(code, message, e);
        }
        Logger.log(MessageDecoder.decode("", (short) (KeyTable.value() ^ 0x22ae)));
        return null;
    }

    private AttestationInfo listenForFingerprintAuthentication(AbstractAuthSession session, unnamed.FingerprintUserVerifier environmentAccessor,
                                                               SignedPayload payload, PausableAuthDelegate authDelegate) throws ReportException {
        // The holder is shared with the FailureReporter2 given to the authenticator, which is how
        // the outcome reaches the wait below.
        OutcomeHolder outcomeHolder = new OutcomeHolder();
        FailureReporter2 failureReporter = new FailureReporter2(outcomeHolder, environmentAccessor, enrollment, dispatcher, getKeyStore().getAaid().toString());
        AuthenticationHandle authenticatorTask = authenticator.authenticate(payload, failureReporter);
        // The delegate gets its handle only after authenticate returns; until then, cancelling
        // through the signal has no task to reach.
        authDelegate.setDelegate(authenticatorTask);

        try {
            short key1 = (short) (SeedGenerator.getIntValue() ^ 0x2333);
            short key2 = (short) (SeedGenerator.getIntValue() ^ 0xc78);
            int[] codePoints = new int[41];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec charCodec = CharCodec.of(codePoint);
                codePoints[index] = CharDecoder.decodeAt(key1, index, charCodec.width(codePoint), key2, charCodec);
                index++;
            }
            String waitingMessage = new String(codePoints, 0, index);
            AppLogger.verbose(LOG_TAG, waitingMessage);
            // Blocks until the reporter marks the holder ready; this can throw
            // InterruptedException, which is handled below.
            outcomeHolder.awaitReady();
            Optional<ContextualInterface> recoverableError = outcomeHolder.recoverableError();
            if (recoverableError.isPresent()) {
                AppLogger.verbose(LOG_TAG, StringUtilF.decodeString("", (short) (KeyProviderE.nextInt3() ^ 0x2a5f), (short) (KeyProviderE.nextInt3() ^ 0x2f37)));
                // Each recoverable error starts a full new round: a new background check, a new
                // timeout wait and a new authenticator task, with the session filtered by that
                // error.
                return runVerification(
                        environmentAccessor,
                        payload,
                        session.getSspb().filter((RecoverableError) recoverableError.get()).getFilter());
            }
            // The task is cancelled once an outcome that cannot be retried is in. getOrThrow with
            // InstanceSupplier9 then decides what happens when the holder has no result.
            authenticatorTask.cancelAuthentication();
            return OptionalUtils.getOrThrow(outcomeHolder.result(), new InstanceSupplier9());
        } catch (InterruptedException e) {
            return handleInterrupt(e);
        }
    }

    /**
     * Shared by both waits: logs the exception and reports INTERRUPTED instead of throwing it.
     */
    private static AttestationInfo handleInterrupt(InterruptedException e) {
        AppLogger.warnWithThrowable(LOG_TAG, e);
        // Restore the interrupt flag for the caller
        Thread.currentThread().interrupt();
        return AuthResult.of(StatusCode.INTERRUPTED);
    }
}
