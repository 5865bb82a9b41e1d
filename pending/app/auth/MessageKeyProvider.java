package app.auth;

public final class MessageKeyProvider {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
