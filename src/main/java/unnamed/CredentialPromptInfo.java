package unnamed;

import java.util.Optional;

/** What the device credential (PIN, pattern, password) prompt shows: its title and an optional description. */
public interface CredentialPromptInfo extends PromptOptions {
    String title();

    Optional<String> description();
}
