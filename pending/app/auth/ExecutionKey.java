package app.auth;

public final class ExecutionKey {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
