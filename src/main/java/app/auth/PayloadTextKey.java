package app.auth;

import java.util.function.Function;

/** Orders events by the text of their payload. */
final class PayloadTextKey implements Function<AuthEvent, String> {
    @Override
    public String apply(AuthEvent event) {
        return AuthEvent.payloadText(event);
    }
}
