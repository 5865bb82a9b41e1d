package app.auth;

public final class PadMask {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
