package app.auth;

public final class SharedKeys {
    public static int key() {
        return EntropySource.nextInt2();
    }
}
