package app.auth;

public final class RecordReadLogTailDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
