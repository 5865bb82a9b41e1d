/*
 * Abstract result whose subclasses supply an exception through getFailure, and cause() exposes it
 * as an Optional. The nested Failure interface describes an error, and its Builder sets a
 * description and an optional cause before build.
 */
package app.auth;

import java.util.Optional;

abstract class Outcome implements unnamed.Payload {
    public Outcome() {
    }

    public abstract Exception getFailure();

    public abstract Object invoke(int i, Object... objArr);

    public Optional<Exception> cause() {
        return OptionalWrapper6.ofNullable(getFailure());
    }

    /** A failure with a description and an optional cause. */
    public interface Failure extends unnamed.DescribedError {
        /**
         * Both setters return the Builder, so calls can be chained before build.
         */
        interface Builder {
            Failure build();

            Builder cause(Exception cause);

            Builder description(String description);
        }
    }
}
