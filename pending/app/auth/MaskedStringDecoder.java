package app.auth;

public final class MaskedStringDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
