package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class CharMapSink {
    public static String mapValue(String text, short key, short step) {
        return text;
    }
}
