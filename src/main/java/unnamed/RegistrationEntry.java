package unnamed;

import java.util.Optional;

/**
 * A difference between what a server and this device know of the device (DeviceCredentialsSyncer
 * gathers them and repairs them per server).
 */
public interface RegistrationEntry {
    /** The server concerned. */
    RegistrationInput server();

    /** The device's FCM registration token differs from the server's. */
    interface TokenEntry extends RegistrationEntry {
        Optional<String> fcmRegistrationTokenInMobileDevice();
    }

    /** The FCM token difference as a value (FcmRegistration). */
    interface Fcm extends TokenEntry {
    }

    /** The device's name differs from the server's. */
    interface NameEntry extends RegistrationEntry {
        String nameInMobileDevice();
    }

    /** The server knows a dispatch target that the device does not. */
    interface TargetEntry extends RegistrationEntry {
        String dispatchTargetId();
    }

    /** An authenticator key to remove from the server. */
    interface KeyEntry extends RegistrationEntry {
        String keyId();
    }

    /** An authenticator key that the server still knows. */
    interface KeyIdEntry extends RegistrationEntry {
        String keyId();
    }
}
