package app.auth;

public final class DecoderHelper {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
