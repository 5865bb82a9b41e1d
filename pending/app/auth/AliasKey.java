package app.auth;

public final class AliasKey {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
