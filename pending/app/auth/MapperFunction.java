/*
 * A Function that casts its input to RegistrationInput and returns DeviceBackendChecker.createSet
 * for it.
 */
package app.auth;

import java.util.function.Function;

import unnamed.RegistrationInput;

public final class MapperFunction implements Function {
    @Override
    public final Object apply(Object input) {
        return DeviceBackendChecker.createSet((RegistrationInput)input);
    }
}
