package app.auth;

public final class CharSequenceConverter {
    public static String decodeString(String text, short key) {
        return text;
    }
}
