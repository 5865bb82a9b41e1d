package app.auth;

public final class CipherBase {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
