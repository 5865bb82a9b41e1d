package unnamed;

/** The password authenticator's protection statuses (SharedHolder7: locked out). */
public interface SessionFactory {
    interface Provider extends ProtectionStatus.LockedOut {
    }
}
