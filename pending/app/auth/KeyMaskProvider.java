package app.auth;

public final class KeyMaskProvider {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
