package app.auth;

import java.util.Optional;

import unnamed.BuilderApi;

public abstract class FailureBase2 implements BuilderApi.ErrorInfo {

    /**
     * @return Create new builder for object ClientErrorBuilder
     */
    public static AbstractErrorBuilder create() {
        return (AbstractErrorBuilder) dispatchCreate(194037);
    }

    public static Object dispatchCreate(int branch, Object... args) {
        if ((branch % (DispatchSeed.value() ^ 0x512bda34)) == 0x5) {
            return new ClientErrorBuilder();
        }

        return null;
    }

    @Override
    public Optional<Exception> cause() {
        return OptionalUtil15.toOptional(getException());
    }

    @Override
    public abstract String description();

    public abstract Object invoke(int branch, Object... args);

    public abstract Exception getException();
}
