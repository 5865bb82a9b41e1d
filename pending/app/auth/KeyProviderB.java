package app.auth;

public final class KeyProviderB {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
