package app.auth;

public final class SaltMask {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
