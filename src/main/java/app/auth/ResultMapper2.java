/*
 * Casts its input to RegistrationInput and maps it through
 * OobOperationsFetcher.serverOperationSet; any other input type throws ClassCastException.
 */
package app.auth;

import java.util.function.Function;

import unnamed.RegistrationInput;

public final class ResultMapper2 implements Function
{
    @Override
    public final Object apply(final Object value) {
        return OobOperationsFetcher.serverOperationSet((RegistrationInput)value);
    }
}
