package app.auth;

// Hands on what a check's reaction callback threw: it is rethrown unchanged.
public class ThrowableHandler {

    public static void propagate(Throwable thrown) {
        ThrowUtils.sneakyThrow(thrown);
    }
}
