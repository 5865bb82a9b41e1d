package app.auth;

public final class KeyPart2 {
    public static String decodeLiteral(String text, short key) {
        return text;
    }
}
