package app.auth;

public final class PairedDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
