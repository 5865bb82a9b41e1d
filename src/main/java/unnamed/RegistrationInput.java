package unnamed;

import java.net.URI;

/**
 * A server the SDK registers with, known by its base URL.
 */
public interface RegistrationInput {
    URI baseUrl();
}
