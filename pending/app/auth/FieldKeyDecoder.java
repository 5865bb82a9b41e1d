package app.auth;

public final class FieldKeyDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
