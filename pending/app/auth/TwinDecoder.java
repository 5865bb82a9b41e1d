package app.auth;

public final class TwinDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
