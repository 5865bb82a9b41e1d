package app.auth;

public final class AliasDecoder {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }
}
