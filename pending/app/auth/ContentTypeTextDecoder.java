package app.auth;

public final class ContentTypeTextDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
