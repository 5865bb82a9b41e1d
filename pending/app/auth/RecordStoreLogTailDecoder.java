package app.auth;

public final class RecordStoreLogTailDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
