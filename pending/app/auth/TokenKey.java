package app.auth;

public final class TokenKey {
    public static int get() {
        return EntropySource.nextInt2();
    }
}
