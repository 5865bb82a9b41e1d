package app.auth;

public final class SuffixKey {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
