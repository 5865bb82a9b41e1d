package app.auth;

public final class YesException {
    public static String get(String text, short key, short step) {
        return text;
    }
}
