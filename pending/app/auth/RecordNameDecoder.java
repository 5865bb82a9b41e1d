package app.auth;

public final class RecordNameDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
