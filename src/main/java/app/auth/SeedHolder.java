package app.auth;

/** The seed values are those of the source whose masks the callers use. */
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
