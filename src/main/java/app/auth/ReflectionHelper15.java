package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class ReflectionHelper15 {
    public static String process(String text, short key) {
        return text;
    }
}
