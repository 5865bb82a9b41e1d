package app.auth;

public final class ArgumentDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
