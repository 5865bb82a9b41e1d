package app.auth;

public final class StringKey {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
