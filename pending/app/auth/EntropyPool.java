package app.auth;

public final class EntropyPool {
    public static int nextInt() {
        return EntropySource.nextInt2();
    }
}
