/*
 * Controls one fingerprint authentication session: it keeps the cancellation signal of the running
 * request and can cancel it, stop it, or restart it by asking the stored provider for a new
 * request. Every public method enters the private dispatch switch, whose cases share the cancelled
 * and listening flags and the replaceable cancellationSignal field. After the cancel path has run,
 * the stop path only halts result delivery and the restart path only logs. Each path first writes
 * a log line under the class-wide tag.
 */
package app.auth;

import unnamed.CharDecoder;
import unnamed.CharDecoderA;
import unnamed.CodePointLogger;
import unnamed.ErrorCode;
import unnamed.AuthenticationHandle;
import unnamed.PairKeyDecoder;

public class FingerprintAuthenticator4<T> implements AuthenticationHandle {

    /**
     * Receives start and failure notifications, and is handed to the provider again whenever
     * authentication restarts.
     */
    protected final AuthenticationCallback authCallback;
    /**
     * Set to true by the cancel path and not cleared in this class; once it is true, the stop path
     * keeps the signal and the restart path does nothing but log.
     */
    protected boolean cancelled;
    /**
     * Source of new authentication requests; its authenticate result must be a
     * FingerprintAuthenticator4, because the restart path casts it.
     */
    private final BiometricAuthenticator2<T> authenticatorProvider;
    /**
     * Log tag shared by all instances, computed once in the static initializer.
     */
    private static String logTag = "";
    private final T cryptoObject;
    /**
     * Signal of the currently running request: null when none was supplied or after the stop path
     * cancels it, and replaced by the new request's signal on restart.
     */
    private ResultCallbacks cancellationSignal;
    /**
     * Set to true by the stop path; the restart path starts a new request only while it is true
     * and resets it at the end, except when a new request is returned.
     */
    private boolean listening;

    static {
        // Builds the tag once at class load by mapping each code point through PairKeyDecoder with
        // two key-derived values.
        short tagKey1 = (short) (DispatchKey.get() ^ 0xffff9c19);
        short tagKey2 = (short) (DispatchKey.get() ^ 0xffff9e2f);
        int[] tagPoints = new int[36];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagCount = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            tagPoints[tagCount] = PairKeyDecoder.decode(tagKey1, tagCount, codec.width(codePoint), tagKey2, codec);
            tagCount++;
        }
        logTag = new String(tagPoints, 0, tagCount);
    }

    public FingerprintAuthenticator4(final BiometricAuthenticator2<T> authenticatorProvider,
                                     ResultCallbacks cancellationSignal, T cryptoObject,
                                     AuthenticationCallback authCallback) {
        this.authenticatorProvider = authenticatorProvider;
        this.cancellationSignal = cancellationSignal;
        this.cryptoObject = cryptoObject;
        this.authCallback = authCallback;
    }

    @Override
    public void cancelAuthentication() {
        this.dispatch(226195);
    }

    /**
     * The case is the id's remainder against a modulus read from DispatchKey at call time;
     * unmatched ids return null, which the public methods pass on through their casts.
     */
    private Object dispatch(int id, Object... args) {
        switch (id % (DispatchKey.get() ^ 0x512bda34)) {
            case 1:
                return this.cancellationSignal;
            // Cancel path: cancels the running request and its result delivery if there is one,
            // logs when there is none, then notifies the callback and marks the session cancelled
            // so later restarts only log.
            case 307: {
                String tag = logTag;
                Object[] logArgs = new Object[0];
                short key1 = (short) (LogKey.get() ^ 0x1193);
                short key2 = (short) (LogKey.get() ^ 0x12e9);
                int[] codePoints = new int[20];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[count] = CharDecoderA.decode(key1, count, codec.width(codePoint), key2, codec);
                    count++;
                }
                CodePointLogger.log(codePoints, 0, count, tag, logArgs);
                ResultCallbacks signal = this.cancellationSignal;
                if (signal != null) {
                    signal.cancelAndStopInvokingResultCallback();
                } else {
                    String warningTag = logTag;
                    short warningKey1 = (short) (LogKey.get() ^ 0x31ff);
                    short warningKey2 = (short) (LogKey.get() ^ 0x56ed);
                    int[] warningPoints = new int[25];
                    CodePointIterator warningIterator = new CodePointIterator("");
                    int warningCount = 0;
                    while (warningIterator.hasNext()) {
                        int codePoint = warningIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        warningPoints[warningCount] = PairKeyDecoder.decodeAlternate(warningKey1, warningCount,
                                codec.width(codePoint), warningKey2, codec);
                        warningCount++;
                    }
                    AppLogger.verbose(warningTag, new String(warningPoints, 0, warningCount));
                }

                this.authCallback.onAuthenticationStart();
                this.cancelled = true;
                return null;
            }
            // Stop path, with three outcomes. With no signal it only logs; after a cancel it stops
            // result delivery but keeps the signal; otherwise it cancels the request and drops the
            // signal so a restart will replace it. In every outcome listening becomes true.
            case 2014: {
                String tag = logTag;
                Object[] logArgs = new Object[0];
                short key1 = (short) (TraceKey.get() ^ 0xffffb8cf);
                short key2 = (short) (TraceKey.get() ^ 0xffff90a9);
                int[] codePoints = new int[30];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.width(codePoint);
                    short[] table = KeyTable.values;
                    codePoints[count] = codec.encode((table[count % table.length] ^ count * key2 + (key1 + key1)) + decoded);
                    count++;
                }
                CodePointLogger.log(codePoints, 0, count, tag, logArgs);
                ResultCallbacks signal = this.cancellationSignal;
                if (signal == null) {
                    String warningTag = logTag;
                    short warningKey = (short) (WarningKey.get() ^ 0xffffc1a8);
                    int[] warningPoints = new int[63];
                    CodePointIterator warningIterator = new CodePointIterator("");
                    int warningCount = 0;
                    while (warningIterator.hasNext()) {
                        int codePoint = warningIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        warningPoints[warningCount] = codec.encode(codec.width(codePoint) - (warningKey ^ warningCount));
                        warningCount++;
                    }
                    AppLogger.verbose(warningTag, new String(warningPoints, 0, warningCount));
                } else if (this.cancelled) {
                    signal.stopInvokingResultCallback();
                    AppLogger.verbose(logTag, KeyedTextDecoder.decode("", (short) (StatusKey.get() ^ 0x3dd3)));
                } else {
                    signal.cancelAndStopInvokingResultCallback();
                    this.cancellationSignal = null;
                }

                this.listening = true;
                return this;
            }
            // Restart path: the error prefix is built up front so that both exception handlers can
            // put it in front of the exception message.
            case 2270: {
                short prefixKey1 = (short) (LogKey.get() ^ 0x3dde);
                short prefixKey2 = (short) (LogKey.get() ^ 0x13d8);
                int[] prefixPoints = new int[50];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixCount = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    prefixPoints[prefixCount] = CharDecoder.decode(prefixKey1, prefixCount, codec.width(codePoint), prefixKey2, codec);
                    prefixCount++;
                }
                String errorPrefix = new String(prefixPoints, 0, prefixCount);
                String tag = logTag;
                Object[] logArgs = new Object[0];
                short messageKey = (short) (LogKey.get() ^ 0x161);
                int[] messagePoints = new int[31];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageCount = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    messagePoints[messageCount] = codec.encode((messageKey ^ messageCount) + codec.width(codePoint));
                    messageCount++;
                }
                CodePointLogger.log(messagePoints, 0, messageCount, tag, logArgs);
                if (this.cancelled) {
                    AppLogger.verbose(logTag, DualKeyStringDecoder.decode("",
                            (short) (MessageKey.get() ^ 0xffff9b8d), (short) (MessageKey.get() ^ 0xffffc074)));
                } else if (this.listening) {
                    try {
                        FingerprintAuthenticator4<?> authenticator = (FingerprintAuthenticator4<?>) this.authenticatorProvider
                                .authenticate(this.cryptoObject, this.authCallback);
                        // Adopts the new request's signal so a later cancel or stop acts on it,
                        // and returns the new authenticator instead of this.
                        this.cancellationSignal = authenticator.getCancellationSignal();
                        return authenticator;
                    } catch (CardException e) {
                        String message = new StringBuilder(errorPrefix).append(e.getMessage()).toString();
                        Object[] errorArgs = new Object[]{message};
                        AppLogger.logException(logTag, e, errorArgs);
                        this.authCallback.onAuthenticationFailed(AuthResult.fromError(ErrorCode.TEC_UNKNOWN, message));
                    } catch (ReportException e) {
                        String message = new StringBuilder(errorPrefix).append(e.getMessage()).toString();
                        Object[] errorArgs = new Object[]{message};
                        AppLogger.logException(logTag, e, errorArgs);
                        this.authCallback.onAuthenticationFailed(AuthResult.fromError((unnamed.KeyMaterial) e.getDetail(), message));
                    }
                } else {
                    AppLogger.verbose(logTag, KeyedStringDecoder.decode("", (short) (TextKey.get() ^ 0x3ef5)));
                }

                // Cleared whether the restart was skipped or failed, so another restart needs a
                // stop first.
                this.listening = false;
                return this;
            }
            default:
                return null;
        }
    }

    @Override
    public AuthenticationHandle pauseListening() {
        return (AuthenticationHandle) this.dispatch(172878);
    }

    @Override
    public AuthenticationHandle resumeListening() {
        return (AuthenticationHandle) this.dispatch(286078);
    }

    public ResultCallbacks getCancellationSignal() {
        return (ResultCallbacks) this.dispatch(286705);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
