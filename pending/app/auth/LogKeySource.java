package app.auth;

public final class LogKeySource {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
