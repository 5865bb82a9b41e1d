package app.auth;

public final class WarningKey {
    public static int get() {
        return EntropySource.nextInt2();
    }
}
