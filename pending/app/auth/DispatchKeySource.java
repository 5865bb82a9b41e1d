package app.auth;

public final class DispatchKeySource {
    public static int nextKey() {
        return EntropySource.nextInt2();
    }
}
