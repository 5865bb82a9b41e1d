/*
 * Declares a biometric authenticator, generic over the crypto object type, that starts
 * authentication with a callback and reports OS support and user enrollment.
 */
package app.auth;

import unnamed.AuthenticationHandle;
import unnamed.Enrollment;

public interface BiometricAuthenticator2<O> extends FingerprintAvailability {
    AuthenticationHandle authenticate(O cryptoObject, AuthenticationCallback callback) throws ReportException;

    boolean isSupportedByOs();

    Enrollment userEnrollment();
}
