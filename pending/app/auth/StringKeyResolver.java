package app.auth;

public final class StringKeyResolver {
    public static String resolveStringKey(String text, short key, short step) {
        return text;
    }
}
