package app.auth;

import java.util.Objects;

import unnamed.AuthenticatorMismatch;
import unnamed.RegistrationInput;

/** Builds the mismatch of a device (dispatch target) ID that a server has and the device lacks. */
public final class DeviceIdMismatchBuilder {
    private RegistrationInput server;
    private String deviceId;

    public static DeviceIdMismatchBuilder builder() {
        return new DeviceIdMismatchBuilder();
    }

    public DeviceIdMismatchBuilder server(RegistrationInput server) {
        this.server = server;
        return this;
    }

    public DeviceIdMismatchBuilder deviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public AuthenticatorMismatch.MissingDeviceInformationInMobileDevice build() {
        return new Value(Objects.requireNonNull(server), Objects.requireNonNull(deviceId));
    }

    private record Value(RegistrationInput server, String deviceId)
            implements AuthenticatorMismatch.MissingDeviceInformationInMobileDevice {
    }
}
