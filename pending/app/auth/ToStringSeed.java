package app.auth;

public final class ToStringSeed {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
