package app.auth;

import java.util.function.Function;

/**
 * Adapts a CommandProcessor to a raw Function: each element is cast to FidoException and its
 * handleError result is returned.
 */
public final class CallbackAdapter3 implements Function {
    public final CommandProcessor delegate;

    public CallbackAdapter3(CommandProcessor delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object apply(Object element) {
        FidoException c = (FidoException) element;
        return delegate.handleError(c);
    }
}
