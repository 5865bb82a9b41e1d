package unnamed;

public final class DelegatingAction implements tc3 {
    public final tc3 delegate;

    public DelegatingAction(tc3 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object a() {
        // The delegate's result is discarded, and callers always get Unit.INSTANCE.
        delegate.a();
        return kotlin.Unit.INSTANCE;
    }
}
