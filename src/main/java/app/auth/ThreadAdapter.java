package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class ThreadAdapter {
    public static String decrypt(String text, short key) {
        return text;
    }
}
