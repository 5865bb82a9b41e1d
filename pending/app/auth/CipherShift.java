package app.auth;

public final class CipherShift {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
