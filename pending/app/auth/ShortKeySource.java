package app.auth;

public final class ShortKeySource {
    public static int next() {
        return EntropySource.nextInt2();
    }
}
