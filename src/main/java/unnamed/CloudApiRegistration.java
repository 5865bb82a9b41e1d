package unnamed;

/**
 * The registration of an authenticator through the cloud API (from an out-of-band payload).
 */
public interface CloudApiRegistration {
    void execute();
}
