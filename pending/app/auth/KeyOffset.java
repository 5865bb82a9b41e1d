package app.auth;

public final class KeyOffset {
    public static int getIntValue() {
        return EntropySource.nextInt2();
    }

    public static int value() {
        return EntropySource.nextInt2();
    }
}
