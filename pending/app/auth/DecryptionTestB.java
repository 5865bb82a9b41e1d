package app.auth;

public final class DecryptionTestB {
    public static String decode(String text, short key) {
        return text;
    }
}
