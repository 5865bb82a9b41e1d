package app.auth;

public final class PadSeed {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
