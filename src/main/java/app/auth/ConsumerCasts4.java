/*
 * Casts any object to a raw Consumer; other types throw ClassCastException.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerCasts4 {
    public static Consumer cast(final Object o) {
        return (Consumer) o;
    }
}
