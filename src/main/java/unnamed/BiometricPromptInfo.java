package unnamed;

import java.util.Optional;

/** What the biometric prompt shows: its title, an optional description and the cancel button's text. */
public interface BiometricPromptInfo extends PromptOptions {
    String title();

    Optional<String> description();

    String cancelButtonText();
}
