package unnamed;

/**
 * Takes the choice of an authenticator selector: the AAID of the authenticator, or a cancel.
 */
public interface AuthenticatorRequest {

    void aaid(String aaid);

    void cancel();
}
