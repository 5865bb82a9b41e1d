package app.auth;

public final class SaltSeed {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
