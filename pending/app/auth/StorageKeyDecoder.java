package app.auth;

public final class StorageKeyDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
