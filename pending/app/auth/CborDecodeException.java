package app.auth;

public final class CborDecodeException {
    public static String decodeString(String text, short key) {
        return text;
    }
}
