package app.auth;

public final class TagKeySource {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
