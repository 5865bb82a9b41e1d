package app.auth;

public final class ClassNameLookupC {
    public static String decode(String text, short key) {
        return text;
    }
}
