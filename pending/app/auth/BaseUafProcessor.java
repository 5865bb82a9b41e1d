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

    // The failure text of an ASM response: the request's operation, a label, the ASM status, the authenticator index and the message.
    protected static String failureDetails(AuthenticatorRequest request, String label, unnamed.Request status,
                                           AuthenticatorRegistry registry, String message) {
        int index = request.authenticatorIndex().orElse(-1);
        return MessageBuilder2.assembleMessage(request.getOperation(), label, status, index, registry, message);
    }
}
