package app.auth;

public final class TextKeyProvider {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
