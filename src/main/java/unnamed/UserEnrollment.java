package unnamed;

/**
 * Whether and how the user enrolled with an authenticator (PIN, password, OS biometrics...).
 */
public interface UserEnrollment {
    /** An enrollment in the OS biometrics. */
    interface Biometric extends UserEnrollment {
        boolean isEnrolledWithClass2OrClass3Sensor();
    }
}
