/*
 * Abstract failure record giving a description and an optional cause; create builds a
 * FailureDetails2 with the cause wrapped by OptionalWrapper.
 */
package app.auth;

import java.util.Optional;

import unnamed.FailureInfo;

public abstract class DescribedException implements FailureInfo {
    @Override
    public abstract String description();

    @Override
    public abstract Optional<Exception> cause();

    public static DescribedException create(String description, Exception cause) {
        return new FailureDetails2(description, OptionalWrapper.wrap(cause));
    }
}
