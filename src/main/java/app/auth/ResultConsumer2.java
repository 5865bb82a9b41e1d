package app.auth;

import java.util.function.Consumer;

public final class ResultConsumer2 implements Consumer {

    public final UafRegistrationHandler dispatcher;
    public final ServiceFactory3 requestContext;

    public ResultConsumer2(UafRegistrationHandler dispatcher, ServiceFactory3 requestContext) {
        this.dispatcher = dispatcher;
        this.requestContext = requestContext;
    }

    @Override
    public final void accept(Object thrown) {
        UafRegistrationHandler.handleUafError(dispatcher, requestContext, (RegistrationException) thrown);
    }
}
