package app.auth;

import java.security.Signature;

/** Builds a {@link SignedDigest}. */
public final class SignatureVerifier2 extends SignedConfigBase {
    private boolean strictMode;
    private boolean verification;
    private Signature signature;

    public SignatureVerifier2() {
    }

    /** A builder holding the values of {@code payload}. */
    public SignatureVerifier2(SignedPayload payload) {
        this.verification = payload.isValid();
        this.strictMode = payload.isEnabled();
        this.signature = payload.getSignature();
    }

    @Override
    public SignedConfigBase withStrictMode(boolean strictMode) {
        this.strictMode = strictMode;
        return this;
    }

    @Override
    public SignedConfigBase withVerification(boolean verification) {
        this.verification = verification;
        return this;
    }

    @Override
    public SignedConfigBase withSignature(Signature signature) {
        this.signature = signature;
        return this;
    }

    @Override
    public SignedPayload build() {
        return new SignedDigest(verification, strictMode, signature, null);
    }
}
