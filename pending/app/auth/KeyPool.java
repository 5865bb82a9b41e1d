package app.auth;

public final class KeyPool {
    public static int decryptInt4() {
        return EntropySource.nextInt2();
    }

    public static int getKey() {
        return EntropySource.nextInt2();
    }
}
