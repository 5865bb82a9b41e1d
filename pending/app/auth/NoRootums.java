package app.auth;

public final class NoRootums {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
