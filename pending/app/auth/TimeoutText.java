package app.auth;

public final class TimeoutText {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
