package app.auth;

import java.util.function.Consumer;

import unnamed.AuthenticationResult;

/** The error handler of an in-band authentication: the failure goes, as the SDK's error, to onError. */
public final class InBandErrorHandlers {

    private InBandErrorHandlers() {
    }

    public static RequestHandler createInBandErrorHandler(Consumer<AuthenticationResult> onError) {
        return (error, session) -> ConsumerUtil12.accept(onError, ErrorResponses.map(error));
    }
}
