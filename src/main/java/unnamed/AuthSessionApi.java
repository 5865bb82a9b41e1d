package unnamed;

/**
 * The authenticator a fingerprint verification runs for.
 */
public interface AuthSessionApi {

    AuthenticatorPolicy authenticator();
}
