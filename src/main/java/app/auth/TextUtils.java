package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class TextUtils {
    public static String getLiteral(String text, short key) {
        return text;
    }
}
