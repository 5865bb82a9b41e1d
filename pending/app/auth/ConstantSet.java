package app.auth;

public final class ConstantSet {
    public static String decodeString(String text, short key) {
        return text;
    }
}
