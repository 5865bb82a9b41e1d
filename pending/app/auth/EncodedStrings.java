package app.auth;

public final class EncodedStrings {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
