/*
 * Function that maps a String input to the result of
 * FidoUafEnrollmentClient.newFidoUafExceptionFor, using the Config given at construction.
 */
package app.auth;

import java.util.function.Function;

import unnamed.Config;

public final class FunctionAdapter implements Function {

    public final Config mapper;

    public FunctionAdapter(Config mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        // Input that is not a String fails this cast with ClassCastException.
        return FidoUafEnrollmentClient.newFidoUafExceptionFor(mapper, (String) obj);
    }
}
