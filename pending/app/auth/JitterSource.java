package app.auth;

public final class JitterSource {
    public static int nextInt() {
        return EntropySource.nextInt2();
    }
}
