package app.auth;

public final class PairedKeyDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
