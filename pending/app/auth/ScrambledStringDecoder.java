package app.auth;

public final class ScrambledStringDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
