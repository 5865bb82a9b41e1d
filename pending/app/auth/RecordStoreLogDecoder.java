package app.auth;

public final class RecordStoreLogDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
