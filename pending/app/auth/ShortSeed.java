package app.auth;

public final class ShortSeed {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
