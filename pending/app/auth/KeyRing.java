package app.auth;

public final class KeyRing {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
