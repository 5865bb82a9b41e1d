package app.auth;

public final class ValueTextDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
