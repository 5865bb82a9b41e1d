package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class BaseData {
    public static String unseal(String text, short key) {
        return text;
    }
}
