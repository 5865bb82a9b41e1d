package app.auth;

public final class ListText {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
