package app.auth;

public final class DataKeyDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
