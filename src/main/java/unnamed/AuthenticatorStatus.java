package unnamed;

import java.util.Optional;

/**
 * Representation of the authenticator status.
 */
public interface AuthenticatorStatus {

    /**
     * @return the name of the user.
     */
    String username();

    /**
     * @return the protection status of the authenticator.
     */
    ProtectionStatus authenticatorProtectionStatus();

    
    /**
     * @return the last recoverable error, if there is one.
     */
    Optional<RecoverableError> lastRecoverableError();
}
