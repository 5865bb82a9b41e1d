package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class Challenges {
    public static String decodeLiteral(String text, short key, short step) {
        return text;
    }
}
