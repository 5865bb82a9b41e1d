package app.auth;

public final class TraceKey {
    public static int get() {
        return EntropySource.nextInt2();
    }
}
