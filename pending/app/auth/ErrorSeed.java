package app.auth;

public final class ErrorSeed {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
