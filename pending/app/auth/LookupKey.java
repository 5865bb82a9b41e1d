package app.auth;

public final class LookupKey {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
