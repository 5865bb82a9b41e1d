package unnamed;

/** The PIN authenticator's protection statuses (CallbackFactory: may be tried now). */
public interface Components {
    interface Provider extends ProtectionStatus.Unlocked {
    }
}
