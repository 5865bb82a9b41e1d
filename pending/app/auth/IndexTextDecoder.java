package app.auth;

public final class IndexTextDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
