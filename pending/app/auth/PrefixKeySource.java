package app.auth;

public final class PrefixKeySource {
    public static int nextKey() {
        return EntropySource.nextInt2();
    }
}
