package app.auth;

public final class StringHelper6 {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
