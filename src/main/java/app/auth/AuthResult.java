/*
 * Builds the result objects an authentication attempt reports. Each public factory passes a fixed
 * op code and its arguments to route. route reduces that code modulo a runtime value, and the
 * remainder chooses between a new CredentialBinding (error code, optional message, optional
 * Signature) and the shared DEFAULT. The failureDetails and signature accessors wrap the
 * subclass's nullable getters in Optional values.
 */
package app.auth;

import java.security.Signature;
import java.util.Objects;
import java.util.Optional;

import unnamed.AuthErrorCode;
import unnamed.KeyMaterial;

public abstract class AuthResult implements AttestationInfo
{
    /**
     * Shared instance, built once in the static block through of(AuthErrorCode.NONE) and returned
     * when route's remainder is 9.
     */
    private static final AttestationInfo DEFAULT;

    public static Object route(int op, final Object... array) {
        // The remainder, not the raw argument, picks the case; for example, a remainder of 7 reads
        // the code from array[0] and the message from array[1]. A remainder with no case returns
        // null, so a caller's cast then yields null.
        op %= (KeyProviderA.seedInt() ^ 0x512BDA34);
        switch (op) {
            case 6: {
                final KeyMaterial code = (KeyMaterial)array[0];
                return new CredentialBinding(code, null, null);
            }
            case 7: {
                final KeyMaterial code = (KeyMaterial)array[0];
                final String message = (String)array[1];
                // A null message throws NullPointerException before any object is built.
                Objects.requireNonNull(message);
                return new CredentialBinding(code, message, null);
            }
            case 8: {
                final Signature signature = (Signature)array[0];
                Objects.requireNonNull(signature);
                // A signature result always carries AuthErrorCode.NONE as its code and no message.
                return new CredentialBinding(AuthErrorCode.NONE, null, signature);
            }
            case 9: {
                return AuthResult.DEFAULT;
            }
            default: {
                return null;
            }
        }
    }

    public static AttestationInfo empty() {
        return (AttestationInfo)route(83993, new Object[0]);
    }

    public static AuthResult fromError(final KeyMaterial code, final String s) {
        return (AuthResult)route(95575, code, s);
    }

    public static AuthResult fromSignature(final Signature signature) {
        return (AuthResult)route(263544, signature);
    }

    public abstract Object invoke(final int p0, final Object... p1);

    @Override
    public Optional<String> failureDetails() {
        return OptionalText.wrap(this.getFailureText());
    }

    public static AuthResult of(final KeyMaterial code) {
        return (AuthResult)route(60822, code);
    }

    @Override
    public Optional<Signature> signature() {
        return OptionalSignatures.wrap(this.getSignatureOrNull());
    }

    public abstract String getFailureText();

    public abstract Signature getSignatureOrNull();

    static {
        // Runs during class initialisation, so route and KeyProviderA must already work when this
        // class first loads.
        DEFAULT = of(AuthErrorCode.NONE);
    }
}
