package app.auth;

public final class ReflectionUtilsDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
