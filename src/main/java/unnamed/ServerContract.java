package unnamed;

/** The server side of a push dispatch target. */
public interface ServerContract {
    /** A dispatch target: its id and the server it is registered with. */
    interface Endpoint {
        String dispatchTargetId();

        RegistrationInput server();
    }
}
