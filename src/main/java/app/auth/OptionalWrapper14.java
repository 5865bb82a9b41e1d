package app.auth;

public final class OptionalWrapper14 {

    public static <T> java.util.Optional<T> wrapNullable(T value) {
        return java.util.Optional.ofNullable(value);
    }
}
