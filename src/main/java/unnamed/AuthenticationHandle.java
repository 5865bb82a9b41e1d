package unnamed;

/**
 * The operating system's listening for a biometric or fingerprint answer, as the app may steer it
 * while the prompt is up: pause, resume or cancel it.
 */
public interface AuthenticationHandle {

    void cancelAuthentication();

    AuthenticationHandle pauseListening();

    AuthenticationHandle resumeListening();
}
