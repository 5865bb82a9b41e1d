package app.auth;

public final class FlagNameDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
