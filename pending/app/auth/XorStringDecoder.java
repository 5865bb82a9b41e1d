package app.auth;

public final class XorStringDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
