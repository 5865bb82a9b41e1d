package app.auth;

public final class ArgumentTextDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
