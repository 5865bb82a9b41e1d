package unnamed;

/**
 * An account: a user name on a server.
 */
public interface Content {
    String username();

    RegistrationInput server();
}
