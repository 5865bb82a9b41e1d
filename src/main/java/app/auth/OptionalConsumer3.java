package app.auth;

import java.util.Optional;
import java.util.function.Consumer;

/**
 * Extractor using the Optional ifPresent API.
 */
public final class OptionalConsumer3 {

    /**
     * Consumes the value if present.
     *
     * @param box      the container
     * @param consumer the consumer to invoke
     */
    public static void consume(final Optional box, final Consumer consumer) {
        box.ifPresent(consumer);
    }
}
