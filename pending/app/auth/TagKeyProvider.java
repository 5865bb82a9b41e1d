package app.auth;

public final class TagKeyProvider {
    public static int getIntValue() {
        return EntropySource.nextInt2();
    }
}
