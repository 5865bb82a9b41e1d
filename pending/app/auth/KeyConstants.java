package app.auth;

public final class KeyConstants {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
