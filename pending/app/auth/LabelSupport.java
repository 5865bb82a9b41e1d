package app.auth;

public final class LabelSupport {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
