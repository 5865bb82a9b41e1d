package app.auth;

public final class StringRebuilder {
    public static String rebuildString(String text, short key, short step) {
        return text;
    }
}
