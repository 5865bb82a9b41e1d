package unnamed;

/** What a server holds of this device's registrations. */
public interface ServerRegistration {
    /** An authenticator registration: its ID and the account it is registered for. */
    interface Authenticator {
        String id();

        Content getAccount();
    }
}
