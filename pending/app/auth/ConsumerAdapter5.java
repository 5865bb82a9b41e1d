package app.auth;

import java.util.function.Consumer;

import unnamed.PayloadEvent;

@SuppressWarnings("rawtypes")
public final class ConsumerAdapter5 implements Consumer {
    public final Consumer delegate;

    public ConsumerAdapter5(final Consumer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void accept(final Object data) {
        OutOfBandPayloadParser.acceptEvent(this.delegate, (PayloadEvent) data);
    }
}
