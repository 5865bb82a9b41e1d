package app.auth;

public final class SeedHolder {
    public static int current() {
        return EntropySource.nextInt2();
    }

    public static int getValue() {
        return EntropySource.nextInt2();
    }

    public static int nextInt() {
        return EntropySource.nextInt2();
    }

    public static int seed() {
        return EntropySource.nextInt2();
    }

    public static int value() {
        return EntropySource.nextInt2();
    }
}
