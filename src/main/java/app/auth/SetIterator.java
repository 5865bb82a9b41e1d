package app.auth;

import java.util.Set;
import java.util.function.Consumer;

public final class SetIterator {
    public static <T> void forEach(Set<? extends T> set, Consumer<T> callback) {
        set.forEach(callback);
    }
}
