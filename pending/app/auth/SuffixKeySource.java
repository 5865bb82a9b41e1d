package app.auth;

public final class SuffixKeySource {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
