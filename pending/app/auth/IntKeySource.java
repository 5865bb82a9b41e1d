package app.auth;

public final class IntKeySource {
    public static int next() {
        return EntropySource.nextInt2();
    }
}
