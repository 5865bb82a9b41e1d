/*
 * Casts to a raw Consumer. Null passes through, and a non-Consumer throws ClassCastException.
 */
package app.auth;

import java.util.function.Consumer;

/**
 * Wraps the consumer cast.
 */
public final class ConsumerCast11 {
    public static Consumer cast(Object consumer) {
        return (Consumer) consumer;
    }
}
