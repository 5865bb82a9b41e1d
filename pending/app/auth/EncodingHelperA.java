package app.auth;

public final class EncodingHelperA {
    public static String encodeValue(String text, short key) {
        return text;
    }
}
