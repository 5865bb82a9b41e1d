package app.auth;

public final class IoKeys {
    public static int key() {
        return EntropySource.nextInt2();
    }
}
