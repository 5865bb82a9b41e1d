package app.auth;

public final class CipherKey {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
