package app.auth;

public final class CheckSeed {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
