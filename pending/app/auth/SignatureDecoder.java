package app.auth;

public final class SignatureDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
