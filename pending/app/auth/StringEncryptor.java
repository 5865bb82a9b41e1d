package app.auth;

public final class StringEncryptor {
    public static String decrypt(String text, short key, short step) {
        return text;
    }
}
