package app.auth;

public final class NameSeed {
    public static int get() {
        return EntropySource.nextInt2();
    }

    public static int value() {
        return EntropySource.nextInt2();
    }
}
