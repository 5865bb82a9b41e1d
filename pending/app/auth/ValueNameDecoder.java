package app.auth;

public final class ValueNameDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
