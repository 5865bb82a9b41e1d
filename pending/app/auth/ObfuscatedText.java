package app.auth;

public final class ObfuscatedText {
    public static String reveal(String text, short key) {
        return text;
    }
}
