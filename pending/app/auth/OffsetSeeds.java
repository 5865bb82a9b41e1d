package app.auth;

public final class OffsetSeeds {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
