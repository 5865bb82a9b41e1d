package app.auth;

public final class SeparatorKey {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
