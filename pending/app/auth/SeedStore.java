package app.auth;

public final class SeedStore {
    public static int getValue() {
        return EntropySource.nextInt2();
    }

    public static int value() {
        return EntropySource.nextInt2();
    }
}
