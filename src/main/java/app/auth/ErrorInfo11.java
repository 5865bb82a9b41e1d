/*
 * Abstract error value exposing a description and an optional cause; create wraps a possibly null
 * exception with OptionalFactory16.ofNullable and returns a WrappedError2.
 */
package app.auth;

import java.util.Optional;

import unnamed.ErrorModel;

public abstract class ErrorInfo11 implements ErrorModel.Info, unnamed.FailureInfo, unnamed.AuthFailure.Detail {

    @Override
    public abstract String description();

    @Override
    public abstract Optional cause();

    public static ErrorInfo11 create(String description, Exception cause) {
        return new WrappedError2(description, OptionalFactory16.ofNullable(cause));
    }
}
