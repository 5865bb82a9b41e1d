package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class MessageParser {
    public static String splitTokens(String text, short key, short step) {
        return text;
    }
}
