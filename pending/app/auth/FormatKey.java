package app.auth;

public final class FormatKey {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
