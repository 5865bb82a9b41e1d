package unnamed;

/** A security provider was not available; {@code wrapped} is the cause. */
public class ProviderFailure extends IllegalStateException {
    public Throwable wrapped;

    public ProviderFailure(String message) {
        super(message);
    }

    @Override
    public synchronized Throwable getCause() {
        return wrapped;
    }
}
