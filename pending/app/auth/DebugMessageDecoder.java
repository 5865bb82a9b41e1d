package app.auth;

public final class DebugMessageDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
