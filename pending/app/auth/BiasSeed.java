package app.auth;

public final class BiasSeed {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
