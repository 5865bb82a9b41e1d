package app.auth;

public final class TwistMask {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
