package app.auth;

public final class EncodingUtil2 {
    public static String decodeName(String text, short key) {
        return text;
    }
}
