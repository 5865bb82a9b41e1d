/*
 * Answers password verification requests by handing the password from a PasswordEnrollmentDelegate
 * to the supplied PasswordChallenge. Both interface methods route through invoke with a fixed
 * selector reduced modulo a divisor from ConstantProvider.nextInt2(); only remainder 2659 does any
 * work, and every other remainder returns null without acting.
 */
package app.auth;

import unnamed.PasswordUserVerifier;
import unnamed.AuthenticatorStatus;
import unnamed.Logger;
import unnamed.PasswordChallenge;

class CredentialCallback implements PasswordUserVerifier {
    private final PasswordEnrollmentDelegate password;

    private CredentialCallback(PasswordEnrollmentDelegate password) {
        this.password = password;
    }

    @Override
    public void onValidCredentialsProvided() {
        this.invoke(285778);
    }

    @Override
    public void verifyPassword(AuthenticatorStatus request, PasswordChallenge verifier) {
        this.invoke(289363, new Object[]{request, verifier});
    }

    public Object dispatch(int p, Object... args) {
        return this.invoke(p, args);
    }

    private Object invoke(int p, Object... args) {
        int branch = p % (ConstantProvider.nextInt2() ^ 0x512bda34);
        if (branch == 2659) {
            AuthenticatorStatus req = (AuthenticatorStatus) args[0];
            PasswordChallenge verifier = (PasswordChallenge) args[1];
            char[] pass = this.password.getPassword();
            // With no password, the challenge is left unanswered and only a log message is
            // written.
            if (pass != null) {
                verifier.verifyPassword(pass);
                return null;
            } else {
                String message = SystemUtil2.decodeChars("", (short)(KeyStream.getIntValue() ^ 0xFFFF9903), (short)(KeyStream.getIntValue() ^ 0xFFFFEE01));
                Logger.log(message);
                return null;
            }
        }
        return null;
    }

    /**
     * The Reserved argument is ignored; it only selects this public overload.
     */
    public CredentialCallback(PasswordEnrollmentDelegate delegate, Reserved marker) {
        this(delegate);
    }
}
