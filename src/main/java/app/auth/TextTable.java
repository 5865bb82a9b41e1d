package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class TextTable {
    public static String read(String text, short key) {
        return text;
    }
}
