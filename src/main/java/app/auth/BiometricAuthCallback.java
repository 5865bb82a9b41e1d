/*
 * Biometric verifier whose two callbacks only route a fixed id into logEvent. The request and
 * session handed to verifyBiometric are passed along but never read, so no verification result is
 * produced here.
 */
package app.auth;

import unnamed.AuthenticatorProvider;
import unnamed.AuthSession;
import unnamed.BiometricUserVerifier;
import unnamed.Logger;

public class BiometricAuthCallback implements BiometricUserVerifier {

    /**
     * Depending on the id's remainder modulo a runtime divisor, logs one of two decoded messages
     * or nothing. Every path returns null.
     */
    private Object logEvent(int messageId, Object... args) {
        switch (messageId % (ConstantProvider.getValue() ^ 0x512BDA34)) {
            case 0x7BA: {
                String title = StringDecryptorF.decodeString("", (short) (ConstantProvider.getValue() ^ 0xFFFFF10C));
                Logger.log(title);
                return null;
            }
            case 0xA60: {
                String msg = MethodNameTable.decodeString("", (short) (ConstantProvider.getValue() ^ 0xFFFFC1C5));
                Logger.log(msg);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void verifyBiometric(AuthenticatorProvider request, AuthSession callback) {
        logEvent(0x316F0, request, callback);
    }

    @Override
    public void onValidCredentialsProvided() {
        logEvent(0x34182);
    }

    public Object dispatch(int messageId, Object... args) {
        return logEvent(messageId, args);
    }
}
