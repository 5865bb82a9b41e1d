package unnamed;

/**
 * An authenticator of the device: its AAID, whether hardware and OS support it, the accounts
 * registered with it and the user's enrollment.
 */
public interface AuthenticatorDescriptor {
    String aaid();

    Registration registration();

    UserEnrollment userEnrollment();

    boolean isSupportedByHardware();

    boolean isSupportedByOs();
}
