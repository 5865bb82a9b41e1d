/*
 * Runs one Android fingerprint authentication attempt and turns the framework's callbacks into
 * calls on a caller-supplied result callback. createAndStartListening builds a crypto object from
 * the given signature, creates the instance, and posts the start of listening to the main thread,
 * recording when listening began. Each framework event then makes at most one result-callback
 * call, and only while the volatile invokeResultCallback flag is still true; most reporting paths
 * clear it afterwards. Recoverable events that arrive within the configured threshold after the
 * start are dropped without clearing the flag. The shared CancellationSignal both stops the sensor
 * and tells a caller cancel apart from a system cancel.
 */
package ch.nevis.mobile.sdk.authenticators.fingerprint;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import app.auth.AppLogger;
import app.auth.AttestationInfo;
import app.auth.AuthResult;
import app.auth.AuthResultKt;
import app.auth.AuthenticationCallback;
import app.auth.CharTransform;
import app.auth.CipherKey;
import app.auth.CodePointCursor;
import app.auth.CryptoSignatures;
import app.auth.Dispatcher;
import app.auth.DualKeyDecoder;
import app.auth.Duration;
import app.auth.FingerprintAuthenticator3;
import app.auth.FingerprintHelper;
import app.auth.KeyTable;
import app.auth.LiteralDecoder;
import app.auth.MaskKey;
import app.auth.OffsetKey;
import app.auth.ReportException;
import app.auth.ResultCallbacks;
import app.auth.SaltKey;
import app.auth.SeedKey;
import app.auth.ShiftKey;
import app.auth.StringDecoder;
import app.auth.StringDeobfuscator;
import app.auth.StringDescrambler;
import app.auth.StringUnmasker;
import app.auth.TextDecoder;
import app.auth.TextUnscrambler;
import app.auth.XorKey;

import java.security.Signature;

import lombok.SneakyThrows;
import unnamed.CodePointDecoder;
import unnamed.Diagnostics;
import unnamed.KeyMixer;

/**
 * The instance itself is passed to the framework as its callback. Through ResultCallbacks, callers
 * can cancel the attempt or silence further reporting.
 */
public class FingerprintOngoingAuthentication extends FingerprintManager.AuthenticationCallback implements ResultCallbacks {
    private static final String TAG = "";
    private final FingerprintHelper fingerprintManagerWrapper;
    private final CancellationSignal cancellationSignal;
    private final AuthenticationCallback resultCallback;
    private final FingerprintManager.CryptoObject expectedCryptoObject;
    private final Duration ignoreQuickRecoverableErrorsThreshold;
    /**
     * Starts true. Once it is false, every framework callback only logs and returns. It is
     * volatile so a write from one thread is seen by callbacks running on another.
     */
    private volatile boolean invokeResultCallback = true;
    /**
     * Set inside the main-thread runnable just before authenticate is called. Until then it is
     * zero, so elapsed time measured against it is huge and nothing counts as too quick.
     */
    private volatile long listeningStartupTimeMillis;

    private FingerprintOngoingAuthentication(FingerprintHelper fingerprintManagerWrapper, CancellationSignal
            cancellationSignal, AuthenticationCallback resultCallback, FingerprintManager.CryptoObject
                                                     expectedCryptoObject, Duration ignoreQuickRecoverableErrorsThreshold) {
        this.fingerprintManagerWrapper = fingerprintManagerWrapper;
        this.cancellationSignal = cancellationSignal;
        this.resultCallback = resultCallback;
        this.expectedCryptoObject = expectedCryptoObject;
        this.ignoreQuickRecoverableErrorsThreshold = ignoreQuickRecoverableErrorsThreshold;
    }

    /**
     * True only while the signal is not canceled and a manager can still be obtained.
     * onAuthenticationError uses this to treat a system cancel as recoverable and a caller cancel
     * as final.
     */
    private boolean authenticationProcessCanBeRestarted() {
        final FingerprintManager fingerprintManager = fingerprintManagerWrapper.fingerprintManager();
        return !cancellationSignal.isCanceled() && fingerprintManager != null;
    }

    /**
     * Returns before listening has actually started, because authenticate runs later on the main
     * thread. A missing manager is thrown as ReportException with UNAVAILABLE, using sneakyThrow
     * so the method declares no checked exception.
     */
    @SneakyThrows
    public static FingerprintOngoingAuthentication createAndStartListening(FingerprintHelper fingerprintManagerWrapper, Signature signature,
                                                                           CancellationSignal cancellationSignal, AuthenticationCallback callback,
                                                                           Dispatcher dispatcher,
                                                                           Duration ignoreQuickRecoverableErrorsThreshold) {
        final FingerprintManager fingerprintManager = fingerprintManagerWrapper.fingerprintManager();
        if (fingerprintManager == null) {
            AppLogger.trace(TAG, StringDecoder.decode("", (short) (XorKey.value() ^ 0x15e5)));
            throw lombok.Lombok.sneakyThrow(new ReportException(AuthenticatorStatus.UNAVAILABLE,
                    DualKeyDecoder.decode("", (short) (MaskKey.value() ^ 0x879), (short) (MaskKey.value() ^ 0x3013))));
        }
        // Kept as expectedCryptoObject so that onAuthenticationSucceeded can match the framework's
        // result against it by reference.
        final FingerprintManager.CryptoObject cryptoObject = fingerprintManagerWrapper.createCryptoObject(signature);
        final FingerprintOngoingAuthentication fingerprintOngoingAuthentication = new FingerprintOngoingAuthentication(fingerprintManagerWrapper,
                cancellationSignal,
                callback,
                cryptoObject, ignoreQuickRecoverableErrorsThreshold);
        AppLogger.verbose(TAG, StringUnmasker.unmask("", (short) (SaltKey.value() ^ 0xffffb0d1)));
        // The timestamp is taken in the same runnable as authenticate. The quick-event threshold
        // is therefore measured from real listening start, not from construction.
        dispatcher.runOnMainThread(() -> {
            fingerprintOngoingAuthentication.listeningStartupTimeMillis = System.currentTimeMillis();
            FingerprintAuthenticator3.authenticate(fingerprintManager, cryptoObject, cancellationSignal, 0, fingerprintOngoingAuthentication, null);
        });
        return fingerprintOngoingAuthentication;
    }

    /**
     * The numeric code is matched against the framework error constants by
     * toAuthenticatorStatusCode, and the message is attached unchanged. For example,
     * FINGERPRINT_ERROR_NO_FINGERPRINTS gives a NO_FINGERPRINTS result.
     */
    private static AttestationInfo createAuthenticationResult(int authenticatorErrorCode,
                                                              String errorMessage) {
        final AuthenticatorStatus authenticatorStatusCode = toAuthenticatorStatusCode(
                authenticatorErrorCode);
        return AuthResult.fromError(authenticatorStatusCode, errorMessage);
    }

    private static AttestationInfo createRecoverableErrorAuthenticationResult() {
        return AuthResult.of(AuthenticatorStatus.RECOVERABLE_ERROR);
    }

    // Errors reported within the threshold after listening started are ignored.
    private boolean recoverableErrorHappenedTooQuickly() {
        // Example: threshold 500 ms, listening started at 10000, event at 10300. Then 300 < 500
        // gives true and the event is dropped; an event at 10600 gives 600, which is not below
        // 500, so it is reported.
        final boolean result =
                System.currentTimeMillis() - listeningStartupTimeMillis < ignoreQuickRecoverableErrorsThreshold.toMillis();
        // Builds the trace text one code point at a time; this does not affect the returned value.
        short key = (short) (XorKey.value() ^ 0x6c5);
        int[] codePoints = new int[37];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharTransform transform = CharTransform.of(codePoint);
            int value = transform.width(codePoint);
            short[] table = KeyTable.VALUES;
            codePoints[length] = transform.encode((table[length % table.length] ^ (key + key + length)) + value);
            length++;
        }
        AppLogger.trace(TAG, new String(codePoints, 0, length) + result);
        return result;
    }

    /**
     * Both lockout codes collapse to LOCKOUT and both cancel codes to CANCELED. Every other code,
     * such as hardware-unavailable or vendor codes, falls to RECOVERABLE_ERROR.
     */
    private static AuthenticatorStatus toAuthenticatorStatusCode(int authenticatorErrorCode) {
        switch (authenticatorErrorCode) {
            case FingerprintManager.FINGERPRINT_ERROR_TIMEOUT:
                return AuthenticatorStatus.TIMEOUT;
            case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT:
            case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT:
                return AuthenticatorStatus.LOCKOUT;
            case FingerprintManager.FINGERPRINT_ERROR_NO_FINGERPRINTS:
                return AuthenticatorStatus.NO_FINGERPRINTS;
            case FingerprintManager.FINGERPRINT_ERROR_CANCELED:
            case FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED:
                return AuthenticatorStatus.CANCELED;
            default: {
                return AuthenticatorStatus.RECOVERABLE_ERROR;
            }
        }
    }


    /**
     * Only signals the framework and leaves the flag set. The resulting CANCELED error therefore
     * still runs, finds the signal canceled, and ends in onAuthenticationStart.
     */
    public void cancel() {
        cancellationSignal.cancel();
    }

    @Override
    public void cancelAndStopInvokingResultCallback() {
        // Cleared before canceling, so the CANCELED error that this cancellation triggers is only
        // logged.
        invokeResultCallback = false;
        cancel();
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // Builds the trace text one code point at a time and appends the error code and message.
        short key = (short) (SaltKey.value() ^ 0xfffff822);
        int[] codePoints = new int[29];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharTransform transform = CharTransform.of(codePoint);
            codePoints[length] = transform.encode(KeyMixer.mix(key, key, key, length, transform.width(codePoint)));
            length++;
        }
        AppLogger.trace(TAG, new String(codePoints, 0, length) + errorCode
                + TextDecoder.decode("", (short) (ShiftKey.value() ^ 0xffff9617)) + errString);
        super.onAuthenticationError(errorCode, errString);
        // When silenced, the event is logged and no result callback runs.
        if (!invokeResultCallback) {
            short firstKey = (short) (MaskKey.value() ^ 0x60c);
            short secondKey = (short) (MaskKey.value() ^ 0xd04);
            int[] ignoredCodePoints = new int[52];
            CodePointCursor ignoredCursor = new CodePointCursor("");
            int ignoredLength = 0;
            while (ignoredCursor.hasNext()) {
                int codePoint = ignoredCursor.next();
                CharTransform transform = CharTransform.of(codePoint);
                ignoredCodePoints[ignoredLength] = CodePointDecoder.decodeDualKey(firstKey, ignoredLength,
                        transform.width(codePoint), secondKey, transform);
                ignoredLength++;
            }
            AppLogger.trace(TAG, new String(ignoredCodePoints, 0, ignoredLength));
            return;
        }
        // USER_CANCELED and CANCELED fall through to the stopInvokingResultCallback call at the
        // end, which silences the instance but leaves the signal as it is. Every other code
        // cancels as well.
        switch (errorCode) {
            case FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED:
                resultCallback.onAuthenticationStart();
                break;
            case FingerprintManager.FINGERPRINT_ERROR_CANCELED:
                // A cancel while the signal is still open and the manager is available counts as
                // recoverable. Within the threshold it returns with the flag still set, so later
                // events can still report.
                if (authenticationProcessCanBeRestarted()) {
                    if (recoverableErrorHappenedTooQuickly()) {
                        return;
                    }
                    resultCallback.onAuthenticationSucceeded(createRecoverableErrorAuthenticationResult());
                }
                else resultCallback.onAuthenticationStart();
                break;
            default:
                // LOCKOUT goes to onAuthenticationTimeout, LOCKOUT_PERMANENT to
                // onAuthenticationReset, and TIMEOUT to onAuthenticationCancel. Any other code
                // goes to onAuthenticationFailed with the mapped status, for example
                // NO_FINGERPRINTS.
                if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
                    resultCallback.onAuthenticationTimeout();
                }
                else if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT) {
                    resultCallback.onAuthenticationReset();
                }
                else if (errorCode == FingerprintManager.FINGERPRINT_ERROR_TIMEOUT) {
                    resultCallback.onAuthenticationCancel();
                }
                else {
                    final AttestationInfo result = createAuthenticationResult(errorCode, errString.toString());
                    resultCallback.onAuthenticationFailed(result);
                }
                // These errors end the attempt, so the signal is canceled as well as silenced, and
                // the method returns before the final silencing call.
                cancelAndStopInvokingResultCallback();
                return;
        }
        stopInvokingResultCallback();
    }

    @Override
    public void onAuthenticationFailed() {
        // A rejected finger is not reported as a failure. Outside the threshold it becomes
        // onAuthenticationSucceeded carrying a RECOVERABLE_ERROR result, after which the attempt
        // is canceled and silenced.
        AppLogger.trace(TAG,
                StringDescrambler.descramble("", (short) (SeedKey.value() ^ 0xffff9f68),
                        (short) (SeedKey.value() ^ 0xffffc7bd)), new Object[0]);
        super.onAuthenticationFailed();
        if (!invokeResultCallback) {
            AppLogger.trace(TAG,
                    TextUnscrambler.unscramble("", (short) (SeedKey.value() ^ 0xffffdfda),
                            (short) (SeedKey.value() ^ 0xffff9c40)));
            return;
        }
        // A rejection inside the threshold is dropped, the flag stays true, and listening
        // continues.
        if (recoverableErrorHappenedTooQuickly()) {
            return;
        }
        resultCallback.onAuthenticationSucceeded(createRecoverableErrorAuthenticationResult());
        cancelAndStopInvokingResultCallback();
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        super.onAuthenticationHelp(helpMsgId, helpString);
        // Builds the trace text from the help id and help text before the flag is checked, so help
        // events are logged even when silenced.
        String helpPrefix = StringDeobfuscator.deobfuscate("", (short) (XorKey.value() ^ 0x650e),
                (short) (XorKey.value() ^ 0x35f3));
        short key = (short) (OffsetKey.value() ^ 0x354d);
        int[] codePoints = new int[14];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharTransform transform = CharTransform.of(codePoint);
            codePoints[length] = transform.encode(transform.width(codePoint) - (key ^ length));
            length++;
        }
        AppLogger.trace(TAG, helpPrefix + helpMsgId + new String(codePoints, 0, length) + helpString);
        if (!invokeResultCallback) {
            short ignoredKey = (short) (CipherKey.value() ^ 0x18ed);
            int[] ignoredCodePoints = new int[51];
            CodePointCursor ignoredCursor = new CodePointCursor("");
            int ignoredLength = 0;
            while (ignoredCursor.hasNext()) {
                int codePoint = ignoredCursor.next();
                CharTransform transform = CharTransform.of(codePoint);
                ignoredCodePoints[ignoredLength] = CodePointDecoder.decodeSingleKey(ignoredKey, ignoredKey, ignoredLength,
                        transform.width(codePoint), transform);
                ignoredLength++;
            }
            AppLogger.trace(TAG, new String(ignoredCodePoints, 0, ignoredLength));
            return;
        }
        if (recoverableErrorHappenedTooQuickly()) {
            return;
        }
        // The help id goes through the same status mapping as error codes, and the help text
        // becomes the message. The result goes to onAuthenticationSucceeded, then the attempt is
        // canceled and silenced.
        final AttestationInfo result = createAuthenticationResult(helpMsgId, helpString.toString());
        resultCallback.onAuthenticationSucceeded(result);
        cancelAndStopInvokingResultCallback();
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        if (!invokeResultCallback) {
            AppLogger.trace(TAG,
                    LiteralDecoder.decode("", (short) (XorKey.value() ^ 0x1c12),
                            (short) (XorKey.value() ^ 0x5ade)), new Object[0]);
            return;
        }
        // Compared by reference, not by equals, against the object created in
        // createAndStartListening.
        final FingerprintManager.CryptoObject actualCryptoObject = AuthResultKt.cryptoObject(result);
        if (actualCryptoObject == expectedCryptoObject) {
            // A match hands the signature to onCryptoReady and ends the attempt. A mismatch only
            // reports diagnostics and leaves the flag set.
            resultCallback.onCryptoReady(CryptoSignatures.signatureOf(actualCryptoObject));
            cancelAndStopInvokingResultCallback();
        } else {
            Diagnostics.report();
        }
    }

    @Override
    public void stopInvokingResultCallback() {
        // Only silences further reporting; unlike cancelAndStopInvokingResultCallback, it does not
        // cancel the signal.
        invokeResultCallback = false;
    }
}
