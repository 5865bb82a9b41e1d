package app.auth;

import java.util.function.Consumer;

/** Casts an object to a consumer. */
public final class ConsumerCasts8 {

    public static Consumer asConsumer(Object obj) {
        return (Consumer) obj;
    }
}
