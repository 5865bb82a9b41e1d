package app.auth;

public final class DecodeSeeds {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
