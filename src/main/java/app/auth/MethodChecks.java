package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class MethodChecks {
    public static String decodeString(String text, short key) {
        return text;
    }
}
