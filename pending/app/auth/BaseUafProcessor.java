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
}
