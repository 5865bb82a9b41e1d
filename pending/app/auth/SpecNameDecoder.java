package app.auth;

public final class SpecNameDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
