package app.auth;

public final class UiUtils {
    public static String decode(String text, short key) {
        return text;
    }
}
