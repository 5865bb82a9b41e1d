package unnamed;

/**
 * An authenticator as the SDK reports it: its AAID, where it is supported, its registration and
 * the user's enrollment.
 */
public interface AuthenticatorPolicy {
    String aaid();

    boolean isSupportedByHardware();

    boolean isSupportedByOs();

    Registration registration();

    Enrollment userEnrollment();
}
