/*
 * Fingerprint verifier whose two callbacks both send fixed ids to a private dispatch. One case
 * only logs a decoded message. The two-argument case, which matches verifyFingerprint's
 * parameters, builds a decoded message and throws IllegalStateException instead of verifying.
 */
package app.auth;

import unnamed.AuthSessionApi;
import unnamed.OsCredentialRequest;
import unnamed.FingerprintUserVerifier;
import unnamed.Logger;

public class FingerprintHandler implements FingerprintUserVerifier {
    @Override // unnamed.FingerprintUserVerifier
    public void verifyFingerprint(AuthSessionApi fingerprintData, OsCredentialRequest fingerprintOptions) {
        dispatch(190898, fingerprintData, fingerprintOptions);
    }

    @Override
    public void onValidCredentialsProvided() {
        dispatch(94642);
    }

    // Runs the member selected by the call id modulo the runtime key.
    private Object dispatch(int i, Object... objArr) {
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            // No-argument branch: it writes a decoded text through Logger and returns null.
            case 1970:
                Logger.log(ReflectionUtils.decodeLiteral("", (short) (RandomGenerator.seedInt() ^ 0x5f50)));
                return null;
            // The fingerprint arguments are cast but never used. This branch always ends by
            // throwing IllegalStateException.
            case 2658:
                AuthSessionApi fingerprintData = (AuthSessionApi) objArr[0];
                OsCredentialRequest fingerprintOptions = (OsCredentialRequest) objArr[1];
                short s = (short) (RandomGenerator.seedInt() ^ 0x594d);
                short s1 = (short) (RandomGenerator.seedInt() ^ 0x5d80);
                int[] iArr = new int[97];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CodePointType type = CodePointType.of(codePoint);
                    // Each code point is offset by the index multiplied by one key and XORed with
                    // another, then re-encoded.
                    iArr[index] = type.encode(type.width(codePoint) - (index * s1 ^ s));
                    index++;
                }
                throw new IllegalStateException(new String(iArr, 0, index));
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
