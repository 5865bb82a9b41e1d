package app.auth;

public final class RecordReadErrorDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
