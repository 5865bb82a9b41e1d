package app.auth;

public final class NoopCrypto9 {
    public static String decodeString(String text, short key) {
        return text;
    }
}
