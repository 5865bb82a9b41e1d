package app.auth;

public final class PeerNameSeparator {
    public static String decodeString(String text, short key, short step) {
        return text;
    }
}
