package app.auth;

public final class StateTokenDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
