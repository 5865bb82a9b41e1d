package app.auth;

public final class VerboseTextCipher {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
