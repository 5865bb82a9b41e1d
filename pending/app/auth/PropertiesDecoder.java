package app.auth;

public final class PropertiesDecoder {
    public static String decodeString(String text, short key, short step) {
        return text;
    }
}
