package app.auth;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalMapper16 {
    public static <T,R> Optional<R> map(Optional<T> optional, Function<? super T,? extends R> mapper) {
        return optional.map(mapper);
    }
}
