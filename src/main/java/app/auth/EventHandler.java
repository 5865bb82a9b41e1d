/*
 * RequestHandler that turns each handled exception into a ClientResponse through
 * ErrorResponses.map and hands it to the stored consumer. Equality and hashing depend only on that
 * consumer. invoke forwards a selector to a private dispatch that picks equals, handle or hashCode
 * by remainder.
 */
package app.auth;

import java.util.Objects;
import java.util.function.Consumer;

import unnamed.ClientResponse;
import unnamed.Sources;

/**
 * {@link RequestHandler} that maps the handled exception to a {@link ClientResponse} and passes it
 * to the provided {@link Consumer}.
 */

class EventHandler implements RequestHandler {
    private final Consumer<ClientResponse> consumer;

    public EventHandler(final Consumer<ClientResponse> consumer) {
        this.consumer = consumer;
    }

    @Override
    public boolean equals(Object o) {
        // Two handlers are equal exactly when their consumers are equal, which matches hashCode
        // below.
        return o instanceof EventHandler ? Objects.equals(consumer, ((EventHandler) o).consumer) : false;
    }

    @Override
    public void handle(final FidoUafException e, final Sources registrationInfo) {
        // The mapping runs on every call, so the consumer receives one response per handled
        // exception.
        ConsumerInvoker11.acceptValue(consumer, ErrorResponses.map(e));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(consumer);
    }

    private Object dispatch(int intConst, Object... args) {
        // Case 1325 expects an exception and a Sources in args, in that order. Unmatched
        // remainders return null.
        switch (intConst % (KeyBuildingProcessor.getIntValue() ^ 0x512bda34)) {
            case 636:
                return equals(args[0]);
            case 1325:
                handle((FidoUafException) args[0], (Sources) args[1]);
                return null;
            case 1352:
                return hashCode();
        }

        return null;
    }

    public Object invoke(int intConst, Object... args) {
        return dispatch(intConst, args);
    }
}
