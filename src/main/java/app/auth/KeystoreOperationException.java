package app.auth;

/** A key store operation (getting a key, running its cipher) failed. */
public class KeystoreOperationException extends CardException {
    public KeystoreOperationException(Command command, Throwable cause) {
        super(command, cause);
    }
}
