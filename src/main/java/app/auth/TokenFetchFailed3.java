package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class TokenFetchFailed3 {
    public static String decode(String text, short key) {
        return text;
    }
}
