package unnamed;

import java.util.Set;

/** The accounts registered on this device. */
public interface AccountLookup {
    boolean isRegistered(String username);

    Set registeredAccounts();
}
