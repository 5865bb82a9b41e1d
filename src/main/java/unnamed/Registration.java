package unnamed;

import java.util.Set;

/**
 * The accounts registered with one authenticator.
 */
public interface Registration {
    Set<Content> registeredAccounts();

    boolean isRegistered(String username);
}
