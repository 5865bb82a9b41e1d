package app.auth;

public final class LiteralCodec {
    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeLiteral(String text, short key) {
        return text;
    }
}
