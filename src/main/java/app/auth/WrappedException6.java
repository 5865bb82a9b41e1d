package app.auth;

/** A protection job failed while the SDK client was being initialized. */
public class WrappedException6 extends RuntimeException {
    public WrappedException6(String message, Throwable cause) {
        super(message, cause);
    }
}
