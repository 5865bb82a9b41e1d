package app.auth;

public final class ScopeProcessorB {
    public static String decode(String text, short key) {
        return text;
    }
}
