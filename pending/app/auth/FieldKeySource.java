package app.auth;

public final class FieldKeySource {
    public static int nextKey() {
        return EntropySource.nextInt2();
    }
}
