package app.auth;

public final class TextUtils {
    public static String getLiteral(String text, short key) {
        return text;
    }
}
