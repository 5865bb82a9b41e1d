package app.auth;

public final class SeedTable {
    public static final short[] VALUES = {0};

    public static int getValue() {
        return EntropySource.nextInt2();
    }

    public static int nextInt() {
        return EntropySource.nextInt2();
    }

    public static int value() {
        return EntropySource.nextInt2();
    }
}
