/*
 * Adapts an AbstractCredentialManager and a TokenInfo to the BiometricSupport interface. Hardware
 * support, enrollment and lockout questions go to the store, and the other queries return fixed
 * values. getAuthenticatorDetails combines the descriptor's AAID, the store's answers and a
 * channel from findChannel. findChannel scans the provider's candidates for one whose state equals
 * the number parsed from the AAID. verifyProtectionStatus logs and throws a ReportException when
 * the store flags a state as unsupported. A static TAG, built when the class loads, is shared by
 * every logging call.
 */
package app.auth;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import unnamed.AuthenticatorPolicy;
import unnamed.CodeOffset;
import unnamed.CodePointAppender;
import unnamed.CodeShift;
import unnamed.Enrollment;
import unnamed.Errors;
import unnamed.InstanceProvider;
import unnamed.StatusCode;

/**
 * Biometric support backed by a credential store.
 *
 * @param <S> state type handled by the credential store
 */
public abstract class BiometricBridge<S> implements BiometricSupport {

    /**
     * Log tag shared by all instances; it is assigned in the static initializer before any
     * instance or static method can read it.
     */
    private static String TAG;

    protected final InstanceProvider<KeySource> provider;
    private final AbstractCredentialManager<?, S, ?, ?> store;
    private final TokenInfo descriptor;
    /**
     * Number parsed from the descriptor's AAID in the constructor; it is returned as the retry
     * count and matched against candidate states in findChannel.
     */
    private final int digest;

    static {
        TAG = "";
        // Two 16-bit keys, each the low 16 bits of StaticKeySource.value() XORed with a constant,
        // are passed to CodeShift for every code point.
        short key = (short) (StaticKeySource.value() ^ 0xffffe311);
        short secondKey = (short) (StaticKeySource.value() ^ 0xffffa1ab);
        // Fixed capacity of 20, so more code points from the reader would raise
        // ArrayIndexOutOfBoundsException.
        int[] codePoints = new int[20];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[count] = CodeShift.apply(key, count, codec.width(codePoint), secondKey, codec);
            count++;
        }
        // Only the first count entries become the tag, so unused array slots are ignored.
        TAG = new String(codePoints, 0, count);
    }

    public BiometricBridge(
            InstanceProvider<KeySource> provider,
            AbstractCredentialManager<?, S, ?, ?> store,
            TokenInfo descriptor) {
        this.provider = Objects.requireNonNull(provider);
        this.store = Objects.requireNonNull(store);
        this.descriptor = Objects.requireNonNull(descriptor);
        // The null check on the line above runs first, so a null descriptor fails with
        // NullPointerException before getAaid is called.
        this.digest = DigestParser.parse(descriptor.getAaid().toString()).value;
    }

    @Override
    public Enrollment userEnrollment() {
        return getEnrollmentState();
    }

    @Override
    public boolean isEnrollmentAvailable() {
        return true;
    }

    @Override
    public boolean isAllowed(Alias alias) {
        // Membership test against the descriptor's attestation types, so any alias outside that
        // collection is refused.
        return getKeyStore().getAttestationTypes().contains(alias);
    }

    @Override
    public boolean isSupportedByHardware() {
        return store.isSupportedByHardware();
    }

    @Override
    public boolean isSupportedByOs() {
        return true;
    }

    /**
     * Every builder call reads current state, so hardware support and enrollment are queried from
     * the store at call time, and findChannel may throw ReportException.
     */
    public AuthenticatorPolicy getAuthenticatorDetails() throws ReportException {
        return AuthenticatorInfo.builder()
                .withName(getKeyStore().getAaid().toString())
                .withFlag(isSupportedByHardware())
                .withEnabled(isSupportedByOs())
                .withPolicy(getEnrollmentState())
                .withOptions(findChannel())
                .build();
    }

    /** The authenticator as its user verifier is told about it (the name the subclasses use). */
    public AuthenticatorPolicy getSettings() throws ReportException {
        return getAuthenticatorDetails();
    }

    public void verifyProtectionStatus(S state) throws ReportException {
        // Returns silently for any state the store does not flag as unsupported; only flagged
        // states reach the logging and the throw below.
        if (!store.isUnsupported(state)) {
            return;
        }
        String tag = TAG;
        Object[] args = new Object[0];
        // decode the log message
        short messageKey = (short) (MessageKeySource.value() ^ 0x3d6e);
        // Buffer sized for at most 41 code points of log text.
        int[] message = new int[41];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int codePoint = messageReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            message[messageLength] = CodeOffset.apply(messageKey, messageLength, codec.width(codePoint), codec);
            messageLength++;
        }
        LogWriter.debug(tag, new String(message, 0, messageLength), args);
        StatusCode code = StatusCode.INVALID_STATE;
        ValuePair pair = getKeyStore().getAaid();
        // The exception text is a prefix from ReflectionUtils3.shiftChars, then the AAID, then the
        // suffix built below.
        StringBuilder builder = new StringBuilder()
                .append(ReflectionUtils3.shiftChars("",
                        (short) (MessageKeySource.value() ^ 0x1995),
                        (short) (MessageKeySource.value() ^ 0x4f3a)))
                .append(pair);
        // decode the exception message suffix
        short suffixKey = (short) (SuffixKeySource.value() ^ 0xffff91ed);
        int[] suffix = new int[15];
        CodePointReader suffixReader = new CodePointReader("");
        int suffixLength = 0;
        while (suffixReader.hasNext()) {
            int codePoint = suffixReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int index = codec.width(codePoint);
            // Each offset uses the KeyTable entry at the index modulo the table length, so the
            // table repeats for longer input; + binds tighter than ^, so the XOR applies to
            // suffixKey plus the index.
            short[] table = KeyTable.values;
            suffix[suffixLength] = codec.encode(index
                    - (table[suffixLength % table.length] ^ suffixKey + suffixLength));
            suffixLength++;
        }
        String text = CodePointAppender.appendTo(suffix, 0, suffixLength, builder);
        // Always reached once the state is flagged unsupported, with INVALID_STATE as the status.
        throw new ReportException(code, text);
    }

    /**
     * Calculate the current retry deadline for a given state and timeout provider.
     * Convert the {@link TimeoutProvider}'s {@link TimeoutProvider#getTimeoutIn(TimeUnit)}
     * value to nanoseconds.
     * If the state is locked, the remaining lockout converted to nanoseconds is added.
     *
     * @param state    state to be checked
     * @param provider current timer
     * @return current deadline for retry
     */
    public long computeDeadline(S state, TimeoutProvider provider) {
        // Example: a provider timeout of 2 s (2,000,000,000 ns) with 3 s of remaining lockout
        // gives 5,000,000,000 ns, while an unlocked state gives just 2,000,000,000 ns.
        long deadline;
        if (store.isLocked(state)) {
            // Lockout is read in seconds and converted to nanoseconds; TimeUnit.convert saturates
            // at Long.MAX_VALUE instead of wrapping.
            deadline = provider.getTimeoutIn(TimeUnit.NANOSECONDS) + TimeUnit.NANOSECONDS.convert(store.getRemainingLockout(state), TimeUnit.SECONDS);
        } else {
            deadline = provider.getTimeoutIn(TimeUnit.NANOSECONDS);
        }
        return deadline;
    }

    @Override
    public int getStatusCode() {
        return 1;
    }

    @Override
    public int getErrorCode() {
        return 24;
    }

    @Override
    public int getRetryCount() {
        // Not a counter: it returns the number parsed from the AAID, which findChannel compares
        // with candidate states.
        return digest;
    }

    public void clearAllState(String username) {
        store.clearAllState(username);
    }

    public void removeState(String id) {
        store.removeState(id);
    }

    @Override
    public long getLastUpdated() {
        return 0L;
    }

    @Override
    public long getTimeout() {
        return 0L;
    }

    @Override
    public TokenInfo getKeyStore() {
        return descriptor;
    }

    public Enrollment.EnrollmentView getEnrollmentState() {
        return store.getHardwareInfo();
    }

    /**
     * Returns the channel of the first candidate whose state equals getRetryCount(); later matches
     * are ignored.
     */
    private AccountRegistry findChannel() throws ReportException {
        try {
            for (ExecutionContext candidate : provider.get().getCandidates()) {
                if (candidate.getState() == getRetryCount()) {
                    return candidate.getChannel();
                }
            }
        } catch (FidoUafException e) {
            // A FidoUafException from the provider or its candidates is logged with the exception
            // appended to a message, then rethrown as KEY_STORE_FAILURE with the cause kept.
            Object[] args = new Object[1];
            String tag = TAG;
            args[0] = ReflectionHelper3.decodeString("",
                    (short) (ErrorKeySource.value() ^ 0xffff93e5), (short) (ErrorKeySource.value() ^ 0xffffe74a)) + e;
            LogWriter.error(tag, e, args);
            throw new ReportException(StatusCode.KEY_STORE_FAILURE, e);
        }
        // Reached only when no candidate matches; unless Errors.report throws, the null result
        // then goes to withOptions.
        Errors.report(TextDecoder.decode("",
                (short) (LabelKeySource.value() ^ 0x665d)));
        return null;
    }

    public Object invoke(int id, Object... args) {
        return null;
    }

    public static String getTag() {
        return TAG;
    }

    public static AuthResult wrapInterrupted(InterruptedException e) {
        LogWriter.warn(TAG, e);
        // Restores the thread's interrupt flag after logging so callers further up still see the
        // interruption, then maps it to an INTERRUPTED result.
        Thread.currentThread().interrupt();
        return AuthResults.of(StatusCode.INTERRUPTED);
    }
}
