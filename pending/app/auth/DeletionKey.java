package app.auth;

public final class DeletionKey {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
