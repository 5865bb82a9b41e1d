package app.auth;

public final class StringDescrambler {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
