package app.auth;

public final class RecordReadLogDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
