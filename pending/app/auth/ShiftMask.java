package app.auth;

public final class ShiftMask {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
