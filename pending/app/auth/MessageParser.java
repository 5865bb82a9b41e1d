package app.auth;

public final class MessageParser {
    public static String splitTokens(String text, short key, short step) {
        return text;
    }
}
