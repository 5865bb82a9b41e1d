package app.auth;

public final class StringSeed {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
