package unnamed;

import java.util.Optional;

/**
 * What a PIN enrollment is asked with: the user and the last recoverable error (the PIN entered
 * before did not meet the policy), if any.
 */
public interface CredentialPolicy extends PinContext {
    String username();

    Optional<BuilderApi> lastRecoverableError();
}
