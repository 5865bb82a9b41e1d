package app.auth;

public final class ErrorKeys {
    public static int key() {
        return EntropySource.nextInt2();
    }
}
