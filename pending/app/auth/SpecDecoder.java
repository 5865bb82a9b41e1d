package app.auth;

public final class SpecDecoder {
    public static String decodeString(String text, short key, short step) {
        return text;
    }
}
