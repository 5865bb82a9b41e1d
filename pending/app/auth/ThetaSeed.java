package app.auth;

public final class ThetaSeed {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
