/*
 * Runs a long consumer only when the OptionalLong holds a value.
 */
package app.auth;

import java.util.OptionalLong;
import java.util.function.LongConsumer;

public final class OptionalLongs2 {
    public static void ifPresent(OptionalLong optionalLong, LongConsumer consumer) {
        optionalLong.ifPresent(consumer);
    }
}
