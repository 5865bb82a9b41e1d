package app.auth;

public final class ByteCodec {
    public static String decodeString(String text, short key) {
        return text;
    }
}
