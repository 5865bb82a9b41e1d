package app.auth;

public final class CaptionKey {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
