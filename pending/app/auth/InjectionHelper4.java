package app.auth;

public final class InjectionHelper4 {
    public static String decodeString(String text, short key) {
        return text;
    }
}
