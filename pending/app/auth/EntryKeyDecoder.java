package app.auth;

public final class EntryKeyDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
