package unnamed;

/**
 * Where a registered key is found: its AAID, its key id and its server.
 */
public interface ServerLookup {
    interface Provider {
        String aaid();

        String keyId();

        RegistrationInput server();
    }
}
