/*
 * An abstract failure result with a description and an optional cause; create wraps the cause
 * through OptionalFactory35 and builds an ErrorInfo5.
 */
package app.auth;

import java.util.Optional;

import unnamed.ErrorTypes;

public abstract class Failure7 implements ErrorTypes.Result {
    public static Failure7 create(final String description, final ReasonedException cause) {
        return new ErrorInfo5(description, OptionalFactory35.optionalOf(cause));
    }

    @Override
    public abstract Optional cause();

    @Override
    public abstract String description();
}
