package app.auth;

public final class EntryNameDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
