package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class KeyPart2 {
    public static String decodeLiteral(String text, short key) {
        return text;
    }
}
