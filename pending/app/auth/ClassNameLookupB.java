package app.auth;

public final class ClassNameLookupB {
    public static String decodeLiteral(String text, short key) {
        return text;
    }
}
