package app.auth;

public final class CodecSupport {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
