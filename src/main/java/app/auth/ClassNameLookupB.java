package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class ClassNameLookupB {
    public static String decodeLiteral(String text, short key) {
        return text;
    }
}
