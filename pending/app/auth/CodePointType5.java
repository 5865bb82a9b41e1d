package app.auth;

public final class CodePointType5 {
    public static String decode(String text, short key) {
        return text;
    }
}
