package app.auth;

public final class KeyPairDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeWithKeys(String text, short key, short step) {
        return text;
    }
}
