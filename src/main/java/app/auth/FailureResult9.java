/*
 * Abstract ClientResponse for failures; create builds a ProcessingFailure carrying the
 * description, the cause wrapped by OptionalWrapper30, and the GENERIC_ERROR code.
 */
package app.auth;

import java.util.Optional;

import unnamed.Config;
import unnamed.ClientResponse;

public abstract class FailureResult9 implements ClientResponse {

    public static FailureResult9 create(String description, Exception cause) {
        return new ProcessingFailure(description, OptionalWrapper30.optionalOf(cause), Config.GENERIC_ERROR);
    }

    @Override
    public abstract String description();

    @Override
    public abstract Optional cause();

    @Override
    public abstract Config errorCode();

}
