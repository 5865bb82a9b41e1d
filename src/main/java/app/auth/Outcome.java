package app.auth;

import java.util.Optional;

abstract class Outcome {
    public Outcome() {
    }

    public abstract Exception getFailure();

    public abstract Object invoke(int i, Object... objArr);

    public Optional<Exception> cause() {
        return OptionalWrapper6.ofNullable(getFailure());
    }
}
