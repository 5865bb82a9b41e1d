package app.auth;

public final class PropertyNameDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
