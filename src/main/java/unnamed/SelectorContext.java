package unnamed;

import java.util.Set;

/**
 * What an authenticator selector chooses from: the account of the operation, the authenticators and
 * whether an authenticator complies with the server's policy.
 */
public interface SelectorContext {

    Content account();

    Set<AuthenticatorPolicy> authenticators();

    boolean isPolicyCompliant(String aaid);
}
