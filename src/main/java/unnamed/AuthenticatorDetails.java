package unnamed;

/**
 * What a PIN user verifier is asked with: the PIN authenticator and its protection status (tries
 * left, cool-down, lock-out).
 */
public interface AuthenticatorDetails {

    AuthenticatorPolicy authenticator();

    ProtectionStatus authenticatorProtectionStatus();
}
