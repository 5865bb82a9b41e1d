package app.auth;

public final class DecoderCache5 {
    public static String decodeString(String text, short key, short step) {
        return text;
    }
}
