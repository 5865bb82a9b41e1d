package app.auth;

public final class KeyProvider5 {
    public static int getIntValue() {
        return EntropySource.nextInt2();
    }

    public static int intValue() {
        return EntropySource.nextInt2();
    }

    public static int nextInt2() {
        return EntropySource.nextInt2();
    }
}
