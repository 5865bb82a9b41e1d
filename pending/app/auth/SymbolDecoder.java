package app.auth;

public final class SymbolDecoder {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }
}
