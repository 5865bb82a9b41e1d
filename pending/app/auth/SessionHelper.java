package app.auth;

public final class SessionHelper {
    public static int getCurrentHashCode() {
        return EntropySource.nextInt2();
    }
}
