package app.auth;

public final class DebugTag {
    public static String decode(String text, short key) {
        return text;
    }
}
