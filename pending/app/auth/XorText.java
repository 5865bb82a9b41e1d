package app.auth;

public final class XorText {
    public static String decode(String text, short key) {
        return text;
    }
}
