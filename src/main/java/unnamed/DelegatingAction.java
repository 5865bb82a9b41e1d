package unnamed;

import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final Function0 delegate;

    public DelegatingAction(Function0 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        // The delegate's result is discarded, and callers always get Unit.INSTANCE.
        delegate.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
