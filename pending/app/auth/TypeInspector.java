package app.auth;

public final class TypeInspector {
    public static String decode(String text, short key) {
        return text;
    }
}
