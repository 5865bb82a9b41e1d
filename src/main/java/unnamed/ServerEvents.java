package unnamed;

/** What can go wrong per server while the pending out-of-band operations are fetched. */
public interface ServerEvents {
    /** A server answered the request for pending operations with a failure. */
    interface Status extends OperationError {
        RegistrationInput server();
    }
}
