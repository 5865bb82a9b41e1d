package app.auth;

public final class PrimitiveReader {
    public static String decodeString(String text, short key, short step) {
        return text;
    }
}
