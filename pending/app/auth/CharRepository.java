package app.auth;

public final class CharRepository {
    public static String appendChars(String text, short key, short step) {
        return text;
    }
}
