package app.auth;

public final class ClosingTextDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
