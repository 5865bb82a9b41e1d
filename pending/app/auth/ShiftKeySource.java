package app.auth;

public final class ShiftKeySource {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
