package app.auth;

import unnamed.Enrollment;

public interface BiometricSupport {

    /**
     * Checks if the authenticated is supported by the hardware.
     */
    boolean isSupportedByHardware();

    /**
     * Checks if the authenticated is supported by the OS.
     */
    boolean isSupportedByOs();

    /**
     * Checks if the user has an enrolled biometrics
     */
    Enrollment userEnrollment();

    boolean isEnrollmentAvailable();

    AttestationInfo enroll(String keyAlias, byte[] challenge,
                          ComponentFactory composer, SignedPayload payload) throws ReportException;

    int getStatusCode();

    int getErrorCode();

    TokenInfo getKeyStore();

    boolean isAllowed(Alias alias);

    long getTimeout();

    int getRetryCount();

    long getLastUpdated();
}
