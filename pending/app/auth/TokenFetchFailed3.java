package app.auth;

public final class TokenFetchFailed3 {
    public static String decode(String text, short key) {
        return text;
    }
}
