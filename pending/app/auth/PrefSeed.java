package app.auth;

public final class PrefSeed {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
