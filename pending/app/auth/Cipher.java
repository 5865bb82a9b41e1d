package app.auth;

public final class Cipher {
    public static int getRandom() {
        return EntropySource.nextInt2();
    }
}
