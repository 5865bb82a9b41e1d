package app.auth;

public final class TextTable {
    public static String read(String text, short key) {
        return text;
    }
}
