package app.auth;

public final class TwinKeyDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeTwin(String text, short key, short step) {
        return text;
    }
}
