package app.auth;

public final class SeparatorSeed {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
