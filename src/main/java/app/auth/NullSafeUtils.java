package app.auth;

import java.util.function.Predicate;
import java.util.stream.Stream;

public final class NullSafeUtils {
    public static boolean notNullAnd(Stream stream, Predicate predicate) {
        return stream != null && stream.anyMatch(predicate);
    }
}
