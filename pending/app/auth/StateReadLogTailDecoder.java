package app.auth;

public final class StateReadLogTailDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
