package app.auth;

public final class SelectorFactory2 {
    public static String decode(String text, short key) {
        return text;
    }
}
