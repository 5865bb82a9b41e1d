package app.auth;

public final class IdentifierDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
