package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class StringEncryptor {
    public static String decrypt(String text, short key, short step) {
        return text;
    }
}
