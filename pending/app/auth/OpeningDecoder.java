package app.auth;

public final class OpeningDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
