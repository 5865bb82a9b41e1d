package unnamed;

/**
 * The authenticator a user verification runs for.
 */
public interface AuthenticatorProvider {

    AuthenticatorPolicy authenticator();
}
