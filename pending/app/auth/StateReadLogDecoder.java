package app.auth;

public final class StateReadLogDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
