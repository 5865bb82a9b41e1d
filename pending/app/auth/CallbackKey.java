package app.auth;

public final class CallbackKey {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
