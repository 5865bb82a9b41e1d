package app.auth;

public final class RotateSeed {
    public static int getIntValue() {
        return EntropySource.nextInt2();
    }
}
