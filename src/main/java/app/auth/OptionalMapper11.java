package app.auth;

public final class OptionalMapper11 {

    public static <T, R> java.util.Optional<R> mapOptional(
            java.util.Optional<T> optional,
            java.util.function.Function<? super T, ? extends R> mapper
    ) {
        return optional.map(mapper);
    }
}
