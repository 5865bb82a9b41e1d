/*
 * Non-instantiable holder of two static factories. Each wraps an error consumer, in-band or
 * out-of-band, in an EventHandler returned as a RequestHandler. Both reject a null consumer at
 * once with Objects.requireNonNull, then pass it through a cast helper before wrapping.
 */
package app.auth;

import java.util.Objects;
import java.util.function.Consumer;

import unnamed.ClientResponse;
import unnamed.InBandError;

public class ErrorHandlers {

    private ErrorHandlers() {}

    public static RequestHandler createInBandErrorHandler(Consumer<InBandError> consumer) {
        Objects.requireNonNull(consumer);
        Consumer typedConsumer = ConsumerCasts5.asConsumer(consumer);
        return new EventHandler(typedConsumer);
    }

    public static RequestHandler createOutOfBandErrorHandler(Consumer<ClientResponse> consumer) {
        Objects.requireNonNull(consumer);
        Consumer typedConsumer = ConsumerCast15.asConsumer(consumer);
        return new EventHandler(typedConsumer);
    }
}
