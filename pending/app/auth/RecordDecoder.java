package app.auth;

public final class RecordDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
