package app.auth;

public final class PairedStringDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
