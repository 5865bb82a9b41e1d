/*
 * Maps each RegistrationInput to the accounts DeviceCredentialsSyncer returns for it, through a
 * raw Function.
 */
package app.auth;

import java.util.function.Function;

import unnamed.RegistrationInput;

public final class ResponseMapper2 implements Function {

    @Override
    public final Object apply(Object input) {
        return DeviceCredentialsSyncer.getAccountsForServer((RegistrationInput) input);
    }
}
