package unnamed;

import java.util.List;

/**
 * The accounts registered with one authenticator.
 */
public interface Registration {
    List<RequestContext.Account> registeredAccounts();

    boolean isRegistered(String username);
}
