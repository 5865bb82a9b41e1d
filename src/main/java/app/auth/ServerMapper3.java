/*
 * Raw Function that casts its argument to RegistrationInput and maps it through
 * DeviceCredentialsSyncer.getDeviceIds.
 */
package app.auth;

import java.util.function.Function;

import unnamed.RegistrationInput;

public final class ServerMapper3 implements Function {
    @Override
    public final Object apply(Object obj) {
        return DeviceCredentialsSyncer.getDeviceIds((RegistrationInput) obj);
    }
}
