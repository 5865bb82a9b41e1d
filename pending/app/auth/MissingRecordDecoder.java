package app.auth;

public final class MissingRecordDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
