package app.auth;

public final class DualKeyTextDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
