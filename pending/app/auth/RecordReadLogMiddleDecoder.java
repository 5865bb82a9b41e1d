package app.auth;

public final class RecordReadLogMiddleDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
