package app.auth;

public final class TraceKeySource {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
