package app.auth;

public final class StateCipherErrorDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
