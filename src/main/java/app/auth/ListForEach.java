/*
 * Static helper that applies the consumer to each element through List.forEach.
 */
package app.auth;

import java.util.List;
import java.util.function.Consumer;

public final class ListForEach {
    public static void forEach(List list, Consumer consumer) {
        list.forEach(consumer);
    }
}
