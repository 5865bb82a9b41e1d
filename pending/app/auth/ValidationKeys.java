package app.auth;

public final class ValidationKeys {
    public static int key() {
        return EntropySource.nextInt2();
    }
}
