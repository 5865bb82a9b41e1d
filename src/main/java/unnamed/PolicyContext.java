package unnamed;

import java.util.Set;

/**
 * What an account selector chooses from: the authenticators of the device with their registered
 * accounts, and whether an account with an authenticator complies with the server's policy.
 */
public interface PolicyContext {

    Set<AuthenticatorPolicy> authenticators();

    boolean isPolicyCompliant(String username, String aaid);
}
