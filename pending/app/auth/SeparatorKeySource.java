package app.auth;

public final class SeparatorKeySource {
    public static int nextKey() {
        return EntropySource.nextInt2();
    }
}
