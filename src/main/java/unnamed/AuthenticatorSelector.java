package unnamed;

/**
 * Picks the authenticator of an operation: given the account and the authenticators, it tells the
 * handler the AAID of the one chosen, or cancels.
 */
public interface AuthenticatorSelector {

    void selectAuthenticator(SelectorContext context, AuthenticatorRequest handler);
}
