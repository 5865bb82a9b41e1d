package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class ObfuscatedText {
    public static String reveal(String text, short key) {
        return text;
    }
}
