package app.auth;

public final class StringRestorer {
    public static String decode(String text, short key) {
        return text;
    }
}
