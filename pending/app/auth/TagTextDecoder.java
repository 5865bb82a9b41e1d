package app.auth;

public final class TagTextDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
