package app.auth;

public final class SimpleStringDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
