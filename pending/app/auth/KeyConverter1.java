package app.auth;

public final class KeyConverter1 {
    public static String convertKey(String text, short key, short step) {
        return text;
    }
}
