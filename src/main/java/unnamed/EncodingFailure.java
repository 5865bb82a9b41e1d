package unnamed;

/** Encoding a structure failed; {@code wrapped} is the cause. */
public class EncodingFailure extends IllegalStateException {
    public Throwable wrapped;

    public EncodingFailure(String message) {
        super(message);
    }

    @Override
    public synchronized Throwable getCause() {
        return wrapped;
    }
}
