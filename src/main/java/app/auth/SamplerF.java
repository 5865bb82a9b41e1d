package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class SamplerF {
    public static String query(String text, short key) {
        return text;
    }
}
