package app.auth;

public final class AttrAppender2 {
    public static String decodeName(String text, short key, short step) {
        return text;
    }
}
