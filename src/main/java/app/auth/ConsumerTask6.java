package app.auth;

import java.util.function.Consumer;

/** Reports an HTTP error answer of the deregistration server to the error consumer. */
final class ConsumerTask6 implements Runnable {
    private final Consumer consumer;
    private final HttpResponse response;
    private final String message;

    ConsumerTask6(Consumer consumer, HttpResponse response, String message) {
        this.consumer = consumer;
        this.response = response;
        this.message = message;
    }

    @Override
    public void run() {
        AuthResponseHandler.lambdaOnHttpFailure(consumer, response, message);
    }
}
