package app.auth;

public final class ThreadAdapter {
    public static String decrypt(String text, short key) {
        return text;
    }
}
