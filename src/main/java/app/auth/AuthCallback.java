/*
 * Receives the platform biometric prompt's authentication events, turns them into calls on an
 * AuthenticationCallback, and logs each event under BiometricAuthenticator4's tag. Error and
 * success events first check BiometricAuthenticator4.isListening(owner); when the owner is not
 * listening, they only log and return, so neither the callback nor the owner hears anything.
 * Otherwise an error code is mapped to one callback method, and a success is accepted only when
 * its crypto object is the same reference passed in at construction. After the callback is told,
 * the owner is asked to cancel and stop invoking result callbacks, except on user or system
 * cancellation, where only stopInvokingResultCallback is called.
 */
package app.auth;

import android.hardware.biometrics.BiometricPrompt;

import unnamed.AuthErrorType;
import unnamed.CharDecoder;
import unnamed.DescribedApi;
import unnamed.Diagnostics;

/**
 * One instance serves one prompt session; the cryptoObject field is the reference that success
 * results are matched against.
 */
class AuthCallback extends BiometricPrompt.AuthenticationCallback {

    /**
     * Compared by reference in onAuthenticationSucceeded; when it is null, only a null result
     * counts as a match.
     */
    private final BiometricPrompt.CryptoObject cryptoObject;
    private final BiometricAuthenticator4 owner;
    private final AuthenticationCallback callback;

    private AuthCallback(BiometricAuthenticator4 owner, final AuthenticationCallback authenticationCallback, final BiometricPrompt.CryptoObject cryptoObject) {
        this.owner = owner;
        this.callback = authenticationCallback;
        this.cryptoObject = cryptoObject;
    }

    /**
     * Delegates to the private constructor, which stores the three references without null checks.
     */
    public AuthCallback(BiometricAuthenticator4 owner, final AuthenticationCallback authenticationCallback, final BiometricPrompt.CryptoObject cryptoObject, AccessMarker marker) {
        this(owner, authenticationCallback, cryptoObject);
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // Logs the error code and the platform text before any decision, so every error is traced,
        // even when the owner is no longer listening.
        String tag = BiometricAuthenticator4.getTag();
        StringBuilder message = new StringBuilder()
                .append(MessageDecoder.decode("", (short) (ConstantPool.hashSeed() ^ 0x43a2),
                        (short) (ConstantPool.hashSeed() ^ 0x744c))).append(errorCode);
        short key1 = (short) (KeyProvider5.getIntValue() ^ 0xffffc9b5);
        short key2 = (short) (KeyProvider5.getIntValue() ^ 0xffffd2a1);
        int[] result = new int[7];
        CharCursor cursor = new CharCursor("");
        int j = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CodePointType cpType = CodePointType.of(cp);
            result[j] = CharDecoder.decodeKeyed(key1, j, cpType.width(cp), key2, cpType);
            j++;
        }
        LogWriter.trace(tag, message.append(new String(result, 0, j)).append((Object) errString).toString());
        super.onAuthenticationError(errorCode, errString);
        // Errors that arrive after the owner stopped listening are logged and dropped; returning
        // here also skips cancelAndStopInvokingResultCallback at the end.
        if (!BiometricAuthenticator4.isListening(owner)) {
            String inactiveTag = BiometricAuthenticator4.getTag();
            short key3 = (short) (ConstantsC.nextInt() ^ (0xffff836f));
            short key4 = (short) (ConstantsC.nextInt() ^ (0xffff91a2));
            int[] inactive = new int[52];
            CharCursor inactiveCursor = new CharCursor("");
            int k = 0;
            while (inactiveCursor.hasNext()) {
                int cp = inactiveCursor.nextChar();
                CodePointType cpType = CodePointType.of(cp);
                int width = cpType.width(cp);
                int keyVal = KeyTable.table[k % KeyTable.table.length] ^ k * key4 + (key3 + key3);
                inactive[k++] = cpType.encode(keyVal + width);
            }
            LogWriter.trace(inactiveTag, new String(inactive, 0, k));
            return;
        }
        // Cancellation by the user or the system reports onAuthenticationStart and only stops
        // result callbacks; the early return skips cancelAndStopInvokingResultCallback below.
        if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED
                || errorCode == BiometricPrompt.BIOMETRIC_ERROR_CANCELED) {
            callback.onAuthenticationStart();
            owner.stopInvokingResultCallback();
            return;
        } else if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT) {
            callback.onAuthenticationTimeout();
        } else if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT_PERMANENT) {
            callback.onAuthenticationReset();
        } else if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_TIMEOUT) {
            callback.onAuthenticationCancel();
        } else if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_NO_BIOMETRICS) {
            // Only the no-biometrics case becomes a typed NO_BIOMETRICS failure, carrying the
            // platform text as it came.
            callback.onAuthenticationFailed(AuthResult.fromError(AuthErrorType.NO_BIOMETRICS, String.valueOf(errString)));
        } else {
            // Any other code becomes an OTHER failure whose message joins decoded text, the
            // numeric code and the platform text; for code 1 it is the first decoded part, then
            // "1", then the second decoded part, then errString.
            StringBuilder builder = new StringBuilder();
            short first = (short) (ConstantsC.nextInt() ^ 0xffff9c09);
            int[] ok = new int[54];
            CharCursor errorCursor = new CharCursor("");
            int count = 0;
            while (errorCursor.hasNext()) {
                int c = errorCursor.nextChar();
                CodePointType type = CodePointType.of(c);
                int adjusted = type.width(c);
                int prev = first ^ count;
                int val = adjusted - prev;
                ok[count++] = type.encode(val);
            }
            builder.append(new String(ok, 0, count));
            builder.append(errorCode);
            short t = (short) (ConstantProvider.nextInt2() ^ 0xffff8e8a);
            CharCursor cur = new CharCursor("");
            int idx = 0;
            int[] data = new int[17];
            while (cur.hasNext()) {
                int ch = cur.nextChar();
                CodePointType ct = CodePointType.of(ch);
                data[idx] = CharDecoder.decodeRepeatedKey(t, t, idx, ct.width(ch), ct);
                idx++;
            }
            builder.append(new String(data, 0, idx));
            builder.append((Object) errString);
            callback.onAuthenticationFailed(AuthResult.fromError(AuthErrorType.OTHER, builder.toString()));
        }
        // Reached by every branch except cancellation, so the session is ended after any other
        // error has been reported.
        owner.cancelAndStopInvokingResultCallback();
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        // Help events are advisory: they are logged at debug level and never forwarded to the
        // callback or the owner.
        super.onAuthenticationHelp(helpCode, helpString);
        String tag = BiometricAuthenticator4.getTag();
        StringBuilder sb = new StringBuilder();
        sb.append(NameDecoder.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffa11e)));
        sb.append(helpCode);
        short key3 = (short) (ConstantPool.hashSeed() ^ 0x4508);
        short key = (short) (ConstantPool.hashSeed() ^ 0x6425);
        int[] n = new int[14];
        int idx = 0;
        CharCursor cursor = new CharCursor("");
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CodePointType cpType = CodePointType.of(cp);
            int width = cpType.width(cp);
            int keyVal = (idx * key) ^ key3;
            keyVal = width + keyVal;
            n[idx++] = cpType.encode(keyVal);
        }
        sb.append(new String(n, 0, idx));
        sb.append((Object) helpString);
        LogWriter.debug(tag, sb.toString());
    }

    @Override
    public void onAuthenticationFailed() {
        // A valid but unrecognised biometric attempt is only logged; no callback or owner call is
        // made here.
        String tag = BiometricAuthenticator4.getTag();
        Object[] formatArgs = new Object[0];
        short key = (short) (SeedGenerator.getIntValue() ^ 0x43c8);
        short key2 = (short) (SeedGenerator.getIntValue() ^ 0x6f3e);
        int[] codes = new int[22];
        int j = 0;
        CharCursor cursor = new CharCursor("");
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CodePointType ct = CodePointType.of(cp);
            codes[j] = DescribedApi.decode(key, j, ct.width(cp), key2, ct);
            j++;
        }
        LogWriter.traceFormatted(tag, new String(codes, 0, j), formatArgs);
        super.onAuthenticationFailed();
    }

    @Override
    public void onAuthenticationSucceeded(final BiometricPrompt.AuthenticationResult result) {
        // Logs first and then checks the listening state, in the same order as
        // onAuthenticationError.
        LogWriter.traceFormatted(BiometricAuthenticator4.getTag(), ClassNameLookupB.decodeLiteral("", (short) (KeyProviderE.nextInt3() ^ 0x706)), new Object[0]);
        super.onAuthenticationSucceeded(result);
        if (!BiometricAuthenticator4.isListening(owner)) {
            String tag = BiometricAuthenticator4.getTag();
            short s0 = (short) (RandomGenerator.seedInt() ^ 0x49d6);
            short s1 = (short) (RandomGenerator.seedInt() ^ 0x266f);
            int[] x = new int[56];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int cp = cursor.nextChar();
                CodePointType type = CodePointType.of(cp);
                int w = type.width(cp);
                int keyResult = (count * s1) ^ s0;
                int diff = w - keyResult;
                x[count] = type.encode(diff);
                count++;
            }
            LogWriter.trace(tag, new String(x, 0, count));
            return;
        }
        // The result's crypto object must be the very instance this callback was built with; a
        // different reference, including null against non-null, fails the check.
        final BiometricPrompt.CryptoObject responseCryptoObject = CryptoObjectHelper.extractCryptoObject(result);
        if (responseCryptoObject == cryptoObject) {
            // Without a crypto object the session just ends; with one, the callback receives the
            // signature taken from it.
            if (responseCryptoObject == null) {
                callback.onAuthenticationEnd();
            } else {
                callback.onCryptoReady(CryptoSignatureHelper.getSignature(responseCryptoObject));
            }
            // Ends the session only after a matched result has been delivered.
            owner.cancelAndStopInvokingResultCallback();
            return;
        }
        // A mismatched crypto object reaches no callback and triggers no cancel; it is only
        // reported to Diagnostics.
        Diagnostics.report();
    }
}
