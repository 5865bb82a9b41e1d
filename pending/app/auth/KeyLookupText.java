package app.auth;

public final class KeyLookupText {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
