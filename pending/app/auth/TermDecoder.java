package app.auth;

public final class TermDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
