package app.auth;

public final class KeyProviderC {
    public static final short[] keys = {0};

    public static int getIntValue() {
        return EntropySource.nextInt2();
    }

    public static int intValue() {
        return EntropySource.nextInt2();
    }

    public static int nextInt() {
        return EntropySource.nextInt2();
    }

    public static int value() {
        return EntropySource.nextInt2();
    }
}
