package app.auth;

import java.util.function.Consumer;

public final class ReasonConsumer implements Consumer {

    public final ErrorBuilder3 builder;

    public ReasonConsumer(ErrorBuilder3 builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        builder.reason(((String) value));
    }
}
