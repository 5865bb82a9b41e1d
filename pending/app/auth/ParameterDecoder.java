package app.auth;

public final class ParameterDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
