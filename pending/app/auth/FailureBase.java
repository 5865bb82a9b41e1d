/*
 * Abstract error reason: subclasses supply getError() and description(), cause() wraps getError()
 * through OptionalKt.ofNullable, and builder() returns a new DefaultErrorBuilder.
 */
package app.auth;

import java.util.Optional;

import unnamed.ErrorDetails;

public abstract class FailureBase implements ErrorDetails.Reason {

    public abstract Exception getError();

    public static ErrorBuilder5 builder() {
        return new DefaultErrorBuilder();
    }

    @Override
    public Optional<Exception> cause() {
        return OptionalKt.ofNullable(this.getError());
    }

    @Override
    public abstract String description();

}
