package app.auth;

public final class MixSource {
    public static int getIntValue() {
        return EntropySource.nextInt2();
    }

    public static int nextInt() {
        return EntropySource.nextInt2();
    }

    public static int value() {
        return EntropySource.nextInt2();
    }
}
