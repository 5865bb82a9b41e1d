package app.auth;

public final class PivotSeed {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
