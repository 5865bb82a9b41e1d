package app.auth;

public final class XorPairText {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
