package app.auth;

public final class InfixDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
