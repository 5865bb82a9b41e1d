package unnamed;

import java.util.Optional;

/**
 * A difference between what a server and this device know of the device, as the device
 * information check finds it (AuthenticatorMismatchDetector). Each kind is also the entry that the
 * sync repairs ({@link RegistrationEntry}).
 */
public interface AuthenticatorMismatch extends RegistrationEntry {

    /** The device has an authenticator registration that the server lacks. */
    interface MissingAuthenticatorInServer extends AuthenticatorMismatch, RegistrationEntry.KeyIdEntry {
        Content account();

        String type();

        String authenticatorId();

        @Override
        default RegistrationInput server() {
            return account().server();
        }

        @Override
        default String keyId() {
            return authenticatorId();
        }
    }

    /** The server has an authenticator registration that the device lacks. */
    interface MissingAuthenticatorInMobileDevice extends AuthenticatorMismatch, RegistrationEntry.KeyEntry {
        String name();

        String authenticatorId();

        @Override
        default String keyId() {
            return authenticatorId();
        }
    }

    /** An authenticator of the device whose device information the server lacks. */
    interface MissingDeviceInformationInServer extends AuthenticatorMismatch {
        /** The authenticator, as the server's device information names it. */
        ServerRegistration.Authenticator authenticator();

        default Content idUsernamePair() {
            return authenticator().getAccount();
        }
    }

    /** The server has device information (a dispatch target) that the device lacks. */
    interface MissingDeviceInformationInMobileDevice extends AuthenticatorMismatch, RegistrationEntry.TargetEntry {
        String deviceId();

        @Override
        default String dispatchTargetId() {
            return deviceId();
        }
    }

    /** The server's name of the device differs from the device's. */
    interface StaleRegistration extends AuthenticatorMismatch, RegistrationEntry.NameEntry {
        String expectedToken();

        String actualToken();

        @Override
        default String nameInMobileDevice() {
            return expectedToken();
        }
    }

    /** The server's FCM registration token differs from the device's. */
    interface FcmRegistrationTokenMismatch extends AuthenticatorMismatch, RegistrationEntry.TokenEntry {
        String expectedTarget();

        String actualTarget();

        @Override
        default Optional<String> fcmRegistrationTokenInMobileDevice() {
            return Optional.ofNullable(expectedTarget());
        }
    }
}
