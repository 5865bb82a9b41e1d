package app.auth;

public final class ShortMask {
    public static int get() {
        return EntropySource.nextInt2();
    }
}
