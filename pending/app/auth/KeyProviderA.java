package app.auth;

public final class KeyProviderA {
    public static int getKey() {
        return EntropySource.nextInt2();
    }

    public static int seedInt() {
        return EntropySource.nextInt2();
    }
}
