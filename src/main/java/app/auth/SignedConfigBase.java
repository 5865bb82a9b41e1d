package app.auth;

import java.security.Signature;

/**
 * Builder of a {@link SignedPayload} (implemented by SignatureVerifier2): whether weak (class 2)
 * biometrics may verify the user without a crypto object (verification), whether the device
 * credential may stand in (strict mode), and the signature to unlock.
 */
public abstract class SignedConfigBase {
    public abstract SignedConfigBase withStrictMode(boolean strictMode);

    public abstract SignedConfigBase withVerification(boolean verification);

    public abstract SignedConfigBase withSignature(Signature signature);

    public abstract SignedPayload build();

    public SignedConfigBase withUserPresence(boolean userPresence) {
        return withStrictMode(userPresence);
    }

    public SignedConfigBase withUserVerification(boolean userVerification) {
        return withVerification(userVerification);
    }
}
