package app.auth;

public final class StateDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
