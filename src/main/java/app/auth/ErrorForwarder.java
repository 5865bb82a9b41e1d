package app.auth;

/** Passes a check's own failure on to the caller unchanged (ReflectiveThread), whatever its kind. */
public final class ErrorForwarder {
    private ErrorForwarder() {
    }

    public static void forward(Throwable error) {
        ErrorForwarder.<RuntimeException>rethrow(error);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
