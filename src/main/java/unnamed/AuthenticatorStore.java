package unnamed;

import java.util.Optional;

/** The local data that an operation reads and cleans up: device information and authenticators. */
public interface AuthenticatorStore {
    /** Removes the user's credentials of the authenticator with the given AAID from the device only. */
    void deleteAuthenticator(String username, String aaid);

    Optional<? extends RequestContext> deviceInformation();
}
