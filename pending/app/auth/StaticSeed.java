package app.auth;

public final class StaticSeed {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
