package app.auth;

public final class StateTextDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
