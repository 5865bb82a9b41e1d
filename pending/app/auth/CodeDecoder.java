package app.auth;

public final class CodeDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
