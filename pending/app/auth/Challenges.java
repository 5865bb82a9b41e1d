package app.auth;

public final class Challenges {
    public static String decodeLiteral(String text, short key, short step) {
        return text;
    }
}
