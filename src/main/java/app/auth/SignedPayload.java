/*
 * Abstract description of a signed payload: flags, a config and a java.security.Signature. getSeed
 * returns a SignatureVerifier2 with strict mode off and verification on when 156393 reduces to 9,
 * and null otherwise.
 */
package app.auth;

import java.security.Signature;
import java.util.Optional;

public abstract class SignedPayload {
    public static Object createInstance(int selector, Object... args) {
        // Every other remainder returns null, and getSeed's cast lets that null through.
        if ((selector % (int)(0x512bda34 ^ EntropySource.nextInt2())) != 9) { return null; }
        return new SignatureVerifier2().withStrictMode(false)
                                       .withVerification(true);
    }

    public abstract boolean isEnabled();

    public static SignedConfigBase getSeed() {
        return (SignedConfigBase) createInstance(156393);
    }

    public abstract SignedConfigBase getConfig();

    public abstract Signature getSignature();

    public abstract Object dispatch(int selector, Object... args);

    public abstract boolean isValid();

    /**
     * The signature may be null; OptionalWrap8.ofNullable turns that into an empty Optional.
     */
    public Optional<Signature> signature() { return OptionalWrap8.ofNullable(getSignature()); }
}
