/*
 * Adapts a Consumer of ResultConsumerPayload into an AuthenticatorSource. Each handle call turns
 * the exception and result into a payload with ErrorMapper.map and passes it to the consumer.
 */
package app.auth;

import java.util.Objects;
import java.util.function.Consumer;

import unnamed.AuthResult;
import unnamed.ResultConsumerPayload;

class ResultHandler2 implements AuthenticatorSource {

    private final Consumer<ResultConsumerPayload> consumer;

    public ResultHandler2(Consumer<ResultConsumerPayload> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void handle(FidoUafException e, AuthResult r) {
        ConsumerCalls.accept(consumer, ErrorMapper.map(e, r));
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashCode both depend only on the wrapped consumer.
        return obj instanceof ResultHandler2
                ? Objects.equals(consumer, ((ResultHandler2) obj).consumer)
                : false;
    }

    @Override
    public int hashCode() {
        return ObjectHashes.hash(consumer);
    }
}
