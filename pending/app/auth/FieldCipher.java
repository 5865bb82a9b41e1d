package app.auth;

public final class FieldCipher {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
