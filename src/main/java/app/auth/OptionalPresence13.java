package app.auth;

public final class OptionalPresence13 {

    public static <T> boolean hasValue(java.util.Optional<T> optional) {
        return optional.isPresent();
    }
}
