package app.auth;

/** Base of the per-operation command processors; calls no branch of a subclass takes end here with no result. */
public abstract class BaseUafProcessor implements AuthenticatorCommands {

    public Object invoke(int selector, Object... args) {
        return null;
    }

    public Object dispatch2(int selector, Object... args) {
        return invoke(selector, args);
    }

    public Object dispatchFallback(int selector, Object... args) {
        return invoke(selector, args);
    }

    // An ASM response that carries only its status.
    protected static AuthResponse statusResponse(unnamed.Request status) {
        return AuthResponse.config().withTimeout(status).build();
    }

    // An ASM response that carries its status and the failure text.
    protected static AuthResponse failureResponse(unnamed.Request status, String details) {
        return AuthResponse.config().withTimeout(status).withUsername(details).build();
    }

    // The failure text of an ASM response: the request's operation, a label, the ASM status, the authenticator index and the message.
    protected static String failureDetails(AuthenticatorRequest request, String label, unnamed.Request status,
                                           AuthenticatorRegistry registry, String message) {
        int index = request.authenticatorIndex().orElse(-1);
        return MessageBuilder2.assembleMessage(request.getOperation(), label, status, index, registry, message);
    }
}
