package app.auth;

public final class MethodDecoderHelper {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
