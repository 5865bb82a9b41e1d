package app.auth;

public final class UtilStrings {
    public static String decode(String text, short key) {
        return text;
    }
}
