package app.auth;

public final class TargetClassDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
