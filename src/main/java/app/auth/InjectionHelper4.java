package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class InjectionHelper4 {
    public static String decodeString(String text, short key) {
        return text;
    }
}
