package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class MethodNameBuilder2 {
    public static String decodeString(String text, short key) {
        return text;
    }
}
