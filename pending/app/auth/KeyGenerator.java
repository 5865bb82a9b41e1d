package app.auth;

public final class KeyGenerator {
    public static int getInt() {
        return EntropySource.nextInt2();
    }
}
