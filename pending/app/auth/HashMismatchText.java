package app.auth;

public final class HashMismatchText {
    public static String decode(String text, short key) {
        return text;
    }
}
