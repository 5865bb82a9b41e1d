package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class AttrAppender2 {
    public static String decodeName(String text, short key, short step) {
        return text;
    }
}
