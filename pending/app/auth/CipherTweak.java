package app.auth;

public final class CipherTweak {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
