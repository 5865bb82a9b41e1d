package app.auth;

public final class NotFoundKeys {
    public static int key() {
        return EntropySource.nextInt2();
    }
}
