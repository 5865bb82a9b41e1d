package app.auth;

public final class LogSeed {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
