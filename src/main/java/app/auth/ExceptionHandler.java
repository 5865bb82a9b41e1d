package app.auth;

// Hands on what a check's reaction callback threw: it is rethrown unchanged.
public class ExceptionHandler {

    public static void handle(Throwable thrown) {
        ThrowUtils.sneakyThrow(thrown);
    }
}
