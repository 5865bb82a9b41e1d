package app.auth;

// Hands on what a check's reaction callback threw: it is rethrown unchanged.
public class ExceptionRethrower {

    public static void rethrow(Throwable thrown) {
        ThrowUtils.sneakyThrow(thrown);
    }
}
