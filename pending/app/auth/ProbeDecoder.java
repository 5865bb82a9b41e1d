package app.auth;

public final class ProbeDecoder {
    public static String decodeString(String text, short key) {
        return text;
    }
}
