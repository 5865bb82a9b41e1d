package app.auth;

public final class CharValuePredicate {
    public static String load(String text, short key, short step) {
        return text;
    }
}
