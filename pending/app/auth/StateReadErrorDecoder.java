package app.auth;

public final class StateReadErrorDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
